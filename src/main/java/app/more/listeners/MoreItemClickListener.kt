/*
 * Relays a tap to the MoreAdapter's itemMoreTapped callback with the ItemMore fixed at
 * construction; a null onMoreListener ignores it.
 */
package app.more.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.more.MoreAdapter
import com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore

class MoreItemClickListener(private val adapter: MoreAdapter,
                            private val item: ItemMore) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onMoreListener?.itemMoreTapped(item)
    }
}
