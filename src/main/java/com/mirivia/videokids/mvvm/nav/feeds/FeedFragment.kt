/*
 * Shows the feed in a RecyclerView and opens DetailActivity for a tapped video. The observers are
 * tied to the view lifecycle: the ad settings trigger the feed request, each feed result replaces
 * the whole list, and the loading flag toggles the progress bar. The adapter outlives the view, so
 * onDestroyView detaches it and drops the binding.
 */
package com.mirivia.videokids.mvvm.nav.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.FragmentFeedBinding
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLargeViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedFragment : Fragment(), ItemLargeViewHolder.ItemLargeListener {
    /**
     * Created with the fragment, not the view, so the adapter and its rows survive a view being
     * destroyed and recreated.
     */
    private val adapter = FeedAdapter()
    private var binding: FragmentFeedBinding? = null
    private val viewModel: FeedViewModel by viewModel()

    companion object {
        fun newInstance(): FeedFragment = FeedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentFeedBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the old RecyclerView be released while the adapter lives on.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            viewLifecycleOwner.observe(loading, ::onLoading)
            // The feed is fetched once the ad settings are read, with their native unit and app id.
            viewLifecycleOwner.observe(admobData) { feed(it.nativeAd, it.appId) }
            viewLifecycleOwner.observe(data) {
                // Clearing first makes each emission replace the list rather than add to it.
                adapter.clear()
                adapter.add(it)
            }
        }
        with(binding!!.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@FeedFragment.adapter
        }

        adapter.itemLargeListener = this
    }

    override fun onItemLargeTapped(viewModel: ItemLarge) {
        startActivity(context?.let { DetailActivity.newInstance(it, ItemDetail.fromItemLarge(viewModel)) })
    }

    private fun onLoading(value: Boolean) {
        // binding!! holds here because this runs only from an observer tied to the view lifecycle.
        binding!!.progress.visibility = if (value) View.VISIBLE else View.GONE
    }
}
