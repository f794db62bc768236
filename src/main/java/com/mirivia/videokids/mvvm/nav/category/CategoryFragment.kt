/*
 * Shows the list from MoreChannelViewModel in a RecyclerView and opens a channel detail screen
 * when a row is tapped. The view model's loading and data streams are observed against
 * viewLifecycleOwner, the data stream refills the adapter, and the loading stream toggles the
 * progress view. The fragment registers itself as the adapter's row listener. The adapter lives as
 * long as the fragment, while the binding exists only between onCreateView and onDestroyView.
 */
package com.mirivia.videokids.mvvm.nav.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.FragmentCategoryBinding
import com.mirivia.videokids.mvvm.channel.detail.ChannelDetailActivity
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel
import com.mirivia.videokids.mvvm.nav.category.item.MoreChannelViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryFragment : Fragment(), MoreChannelViewHolder.MoreChannelListener {
    private val adapter = MoreChannelAdapter()
    /**
     * The binding is non-null only while the view exists, so the binding!! calls below throw if
     * they run outside that window.
     */
    private var binding: FragmentCategoryBinding? = null
    private val viewModel: MoreChannelViewModel by viewModel()

    companion object {
        fun newInstance(): CategoryFragment = CategoryFragment()
    }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCategoryBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the RecyclerView's hold on it, since the adapter field
        // outlives the destroyed view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            viewLifecycleOwner.observe(loading, ::onLoading)
            // Each emission replaces the adapter's rows, which outlive the view.
            viewLifecycleOwner.observe(data) {
                adapter.clear()
                adapter.add(it)
            }
        }
        // Recycler view
        with(binding!!.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@CategoryFragment.adapter
        }

        // The adapter reads this listener at click time, so assigning it after binding still
        // reaches every row.
        adapter.moreChannelListener = this
    }
    // endregion

    override fun onMoreChannelTapped(itemMoreChannel: ItemMoreChannel) {
        startActivity(context?.let { ChannelDetailActivity.createIntent(it, itemMoreChannel) })
    }

    private fun onLoading(value: Boolean) {
        // True shows the progress view, and false removes it from layout with GONE, not INVISIBLE.
        binding!!.progress.visibility = when {
            value -> View.VISIBLE
            else -> View.GONE
        }
    }
}
