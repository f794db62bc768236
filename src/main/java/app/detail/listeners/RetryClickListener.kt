/*
 * Every click calls the detail activity's showInterstitial, exactly as the reload listener does.
 */
package app.detail.listeners

import android.view.View
import com.mirivia.videokids.mvvm.detail.DetailActivity

class RetryClickListener(private val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View) = activity.showInterstitial()

}
