/*
 * Relays a tap to the HeadAdapter's mostListener with the ItemMost fixed at construction, doing
 * nothing while that listener is null.
 */
package app.home.head.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.home.item.head.HeadAdapter
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost

class HeadMostClickListener(private val adapter: HeadAdapter,
                            private val item: ItemMost) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.mostListener?.onMostTapped(item)
    }
}
