/*
 * Shows the playlist from ListViewModel in a RecyclerView through one SuggestAdapter kept for the
 * fragment's lifetime, and opens DetailActivity for a tapped row. Observers are bound to the view
 * lifecycle: the ad config starts the load, each isEmpty emission toggles the empty group and
 * clears the adapter, and the data emission that follows refills it.
 */
package com.mirivia.videokids.mvvm.nav.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.FragmentListBinding
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.detail.suggest.SuggestAdapter
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMediumViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListFragment : Fragment(), ItemMediumViewHolder.ItemMediumListener {
	/**
	 * Only set between onCreateView and onDestroyView; onViewCreated and the observers use it with
	 * !! inside that window.
	 */
	var binding: FragmentListBinding? = null
		private set
	
	private val viewModel: ListViewModel by viewModel()
	private val suggestAdapter = SuggestAdapter()
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentListBinding.inflate(inflater, container, false)
		return binding!!.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// The adapter outlives each view, so it is detached before the binding is dropped;
		// onViewCreated attaches it again to the new RecyclerView.
		binding?.recyclerView?.adapter = null
		binding = null
	}
	
	override fun onItemMediumTapped(itemMedium: ItemMedium) {
		val itemDetail = ItemDetail.fromItemMedium(itemMedium)
		startActivity(context?.let { DetailActivity.newInstance(it, itemDetail) })
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		viewModel.apply {
			observe(viewLifecycleOwner, isEmpty) {
				binding!!.groupEmpty.visibility = if (it) View.VISIBLE else View.GONE
				// Clearing here works because the view model sets isEmpty before data, so a
				// non-empty list replaces the old rows rather than appending to them, and an empty
				// list leaves the adapter cleared.
				suggestAdapter.clear()
			}
			observe(viewLifecycleOwner, data, suggestAdapter::add)
			// Each ad config emission restarts the playlist collection with that ad unit. A null
			// or empty unit gives a list without ad rows.
			observe(viewLifecycleOwner, adData) {
				getData(it.nativeAd)
			}
		}
		
		binding!!.recyclerView.apply {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(context)
			adapter = suggestAdapter
		}
		
		suggestAdapter.itemMediumListener = this
	}
	
	companion object {
		fun newInstance(): ListFragment = ListFragment()
	}
}
