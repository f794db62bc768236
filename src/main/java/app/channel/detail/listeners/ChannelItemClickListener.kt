/*
 * Reports a tap on one channel detail item to the adapter's listener, and does nothing when that
 * listener is null.
 */
package app.channel.detail.listeners

import android.view.View
import com.mirivia.videokids.mvvm.channel.detail.ChannelDetailAdapter
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail

class ChannelItemClickListener(
    val adapter: ChannelDetailAdapter,
    val item: ItemChannelDetail) : View.OnClickListener {
  override fun onClick(p0: View?) {
    adapter.channelDetailListener?.onChannelDetailTapped(item)
  }
}
