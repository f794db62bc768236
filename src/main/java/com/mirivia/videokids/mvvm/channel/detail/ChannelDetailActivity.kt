/*
 * Shows one channel's videos in a paged list. It reads the channel passed in the intent, shows its
 * title and cover, and asks the view model for page 1. View-model LiveData feeds the adapter rows,
 * the spinner, the last page number and the ad ids, which later page requests pass along.
 * Scrolling down asks for further pages through the same fetch method, and tapping a row opens the
 * detail screen.
 */
package com.mirivia.videokids.mvvm.channel.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.base.extension.loadImage
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.ActivityChannelDetailBinding
import com.mirivia.videokids.mvvm.channel.detail.item.ChannelDetailViewHolder
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelDetailActivity : AppCompatActivity(), ChannelDetailViewHolder.ChannelDetailListener {

    private val adapter: ChannelDetailAdapter = ChannelDetailAdapter()
    private val viewModel: ChannelDetailViewModel by viewModel()
    private lateinit var binding: ActivityChannelDetailBinding
    /**
     * Stays empty until adsData emits; a null field from adsData is also stored as empty.
     */
    private var nativeAdId = ""
    private var appId = ""
    /**
     * Starts at 0, so no scroll-triggered page loads until the view model reports a last page.
     */
    private var lastPage = 0
    private var currentPage = 1
    private var selectedChannel: ItemMoreChannel? = null
    /**
     * Holds the latest fetch so the scroll listener can tell whether a page is still loading.
     */
    private var pageLoad: Job? = null

    companion object {
        /**
         * The "ITEM" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, itemMoreChannel: ItemMoreChannel): Intent {
            val intent = Intent(context, ChannelDetailActivity::class.java)
            intent.putExtra("ITEM", itemMoreChannel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe(observable = viewModel.lastPage, observer = { lastPage = it })
        // Each emission replaces or extends the adapter's rows via update, including pages fetched
        // on scroll.
        observe(observable = viewModel.data, observer = adapter::update)
        observe(observable = viewModel.loading) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        observe(observable = viewModel.adsData) {
            nativeAdId = it.nativeAd ?: ""
            appId = it.appId ?: ""
        }

        binding.btnBack.setOnClickListener { onBackPressed() }

        @Suppress("DEPRECATION")
        val channel = intent.getSerializableExtra("ITEM") as ItemMoreChannel
        selectedChannel = channel

        binding.title.text = channel.title
        binding.cover.loadImage(channel.thumb)
        // Loads page 1 with whatever ad ids are stored at this point, possibly empty if adsData
        // has not emitted yet.
        fetchChannelData(channel.ids, currentPage)


        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.run {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        val lm = this@run.layoutManager as LinearLayoutManager
                        val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                        val totalItemCount = lm.itemCount
                        // Loads the next page once the last fully visible row is within two of the
                        // end. With 20 rows, position 18 triggers it. Paging stops at lastPage, and
                        // waits while the previous page is still loading.
                        if (totalItemCount <= lastVisible + 2 && currentPage < lastPage && pageLoad?.isActive != true) {
                            currentPage += 1
                            fetchChannelData(selectedChannel?.ids, currentPage)
                        }
                    }
                }
            })
            adapter = this@ChannelDetailActivity.adapter
        }

        // Row taps reach onChannelDetailTapped through this listener.
        adapter.channelDetailListener = this
    }

    private fun fetchChannelData(channelId: String?, page: Int) {
        // A null or empty channel id skips the request and leaves pageLoad pointing at the
        // previous job.
        if (!channelId.isNullOrEmpty()) {
            pageLoad = viewModel.fetchData(nativeAdId, appId, channelId, page)
        }
    }

    override fun onChannelDetailTapped(itemChannelDetail: ItemChannelDetail) {
        // Converts the tapped row into an ItemDetail before starting DetailActivity.
        startActivity(DetailActivity.newInstance(this, ItemDetail.fromItemChannelDetail(itemChannelDetail)))
    }
}
