package app.detail.listeners

import android.text.TextUtils
import android.view.View
import com.mirivia.videokids.mvvm.detail.DetailActivity

class DescriptionToggleListener(private val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.isDescriptionExpanded = !activity.isDescriptionExpanded

        val expanded = activity.isDescriptionExpanded
        activity.binding.description.apply {
            // True shows the full description, false clamps it to three lines ending in an
            // ellipsis.
            maxLines = if (expanded) Int.MAX_VALUE else 3
            ellipsize = if (!activity.isDescriptionExpanded) TextUtils.TruncateAt.END else null
        }
    }
}
