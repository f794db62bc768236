/*
 * Lets the user search for videos and open a result. The view model's streams drive the result
 * list, the progress bar, the empty view and the ad identifiers. A submitted query is URL-encoded
 * and sent to searchData together with the latest ad identifiers, and tapping a row opens
 * DetailActivity with that item.
 */
package com.mirivia.videokids.mvvm.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.databinding.ActivitySearchBinding
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.search.item.ItemSearch
import com.mirivia.videokids.mvvm.search.item.SearchViewHolder
import java.net.URLEncoder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : AppCompatActivity(), SearchViewHolder.SearchListener {

    private lateinit var binding: ActivitySearchBinding
    private val viewModel: SearchViewModel by viewModel()
    private val adapter: SearchAdapter = SearchAdapter()
    /**
     * Both stay null until adsData first emits, so a search submitted before then passes nulls to
     * searchData.
     */
    private var nativeAdId: String? = null
    private var appId: String? = null

    companion object {
        fun createIntent(context: Context) = Intent(context, SearchActivity::class.java)
    }

    private fun onEmpty(isEmpty: Boolean) {
        binding.viewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun onLoading(isLoading: Boolean) {
        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each emission replaces the whole list rather than appending, so results from an earlier
        // query do not linger.
        observe(viewModel.data) { adapter.clear(); adapter.add(it) }
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.isEmpty, ::onEmpty)
        observe(viewModel.adsData, ::onAdsData)

        binding.searchView.apply {
            // Expands the search field at start so it is ready for input without a tap.
            onActionViewExpanded()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // URLEncoder turns spaces into + and escapes reserved characters, so "cat &
                    // dog" becomes "cat+%26+dog".
                    val q = URLEncoder.encode(query, "UTF-8")
                    viewModel.searchData(nativeAdId, appId, q)
                    // Returning false leaves the SearchView's default submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String?) = false
            })
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
        }

        // Set after the adapter is attached, so taps on rows route back to onSearchTapped.
        adapter.searchListener = this
    }

    private fun onAdsData(adData: AdmobEntity) {
        nativeAdId = adData.nativeAd
        appId = adData.appId
    }

    override fun onSearchTapped(itemSearch: ItemSearch) {
        startActivity(DetailActivity.newInstance(this, ItemDetail.fromItemSearch(itemSearch)))
    }
}
