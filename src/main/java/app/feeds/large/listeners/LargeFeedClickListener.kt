/*
 * Forwards a tap on a large feed row to the FeedAdapter's itemLargeListener with the ItemLarge
 * bound at construction; a null listener ignores the tap.
 */
package app.feeds.large.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.feeds.FeedAdapter
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge

class LargeFeedClickListener(private val adapter: FeedAdapter,
                             private val item: ItemLarge) : View.OnClickListener{
    override fun onClick(view: View?) {
        adapter.itemLargeListener?.onItemLargeTapped(item)
    }
}
