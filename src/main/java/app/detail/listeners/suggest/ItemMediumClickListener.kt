/*
 * Reports a tap on one suggestion item to the adapter's itemMediumListener, read at click time. If
 * no listener is set, the click is ignored.
 */
package app.detail.listeners.suggest

import android.view.View
import com.mirivia.videokids.mvvm.detail.suggest.SuggestAdapter
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium

class ItemMediumClickListener(private val adapter: SuggestAdapter, private val item: ItemMedium) : View.OnClickListener {

    override fun onClick(v: View?) = adapter.itemMediumListener?.onItemMediumTapped(item) ?: Unit

}
