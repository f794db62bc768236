/*
 * Each click on its view asks the detail activity to show its interstitial.
 */
package app.detail.listeners

import android.view.View
import com.mirivia.videokids.mvvm.detail.DetailActivity

class ReloadClickListener(private val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View) = activity.showInterstitial()

}
