/*
 * Sends a tap to the HistoryAdapter's itemHistoryListener with the ItemHistory fixed at
 * construction; a null listener ignores it.
 */
package app.more.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.more.HistoryAdapter
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory

class HistoryClickListener(private val adapter: HistoryAdapter,
                           private val item: ItemHistory) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemHistoryListener?.itemHistoryTapped(item)
    }
}
