/*
 * Turns a click on its view into a back press on the given detail activity.
 */
package app.channel.detail.listeners

import android.view.View
import com.mirivia.videokids.mvvm.channel.detail.ChannelDetailActivity

class BackClickListener(val activity: ChannelDetailActivity) : View.OnClickListener {
  override fun onClick(p0: View?) = activity.onBackPressed()
}
