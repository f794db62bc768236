/*
 * Puts an ItemSearch row into its generated layout binding, and declares the callback a list can
 * use to report a tapped result.
 */
package com.mirivia.videokids.mvvm.search.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemSearchBinding

class SearchViewHolder(view: View) :
    BindViewHolder<ItemSearchBinding, ItemSearch>(view) {

    override fun bind(viewModel: ItemSearch) {
        // When binding is null, no data is set for this row.
        binding?.let { binding ->
            binding.data = viewModel
        }
    }

    interface SearchListener {
        fun onSearchTapped(itemSearch: ItemSearch)
    }
}
