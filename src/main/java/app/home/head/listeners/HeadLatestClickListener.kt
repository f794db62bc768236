/*
 * Relays a tap to the HeadAdapter's latestListener with the ItemLatest fixed at construction; taps
 * are ignored while that listener is null.
 */
package app.home.head.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.home.item.head.HeadAdapter
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest

class HeadLatestClickListener(private val adapter: HeadAdapter,
                              private val item: ItemLatest) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.latestListener?.onLatestTapped(item)
    }
}
