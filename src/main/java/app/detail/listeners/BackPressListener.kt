/*
 * Forwards each click on its view to the detail activity's back-press handling.
 */
package app.detail.listeners

import android.view.View
import com.mirivia.videokids.mvvm.detail.DetailActivity

class BackPressListener(private val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View)
            = activity.onBackPressed()
}
