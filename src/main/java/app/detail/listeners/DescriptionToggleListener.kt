package app.detail.listeners

import android.text.TextUtils
import android.view.View
import com.mirivia.videokids.mvvm.detail.DetailActivity

class DescriptionToggleListener(private val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.adShown = !activity.adShown

        val data = activity.adShown
        activity.binding.description.apply {
            // The adShown flag doubles as the expanded state: true shows the full description,
            // false clamps it to three lines ending in an ellipsis.
            maxLines = if (data) Int.MAX_VALUE else 3
            ellipsize = if (!activity.adShown) TextUtils.TruncateAt.END else null
        }
    }
}
