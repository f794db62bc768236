/*
 * Fills the exit fragment's native ad template when an ad loads, building a style whose main
 * background is the app's colorMain and applying it before binding the ad to the template.
 */
package app.exit.listeners

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.exit.ExitFragment
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

class ExitNativeAdListener(
    private val context: Context,
    private val fragment: ExitFragment
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        val style = NativeTemplateStyle.Builder()
            .withMainBackgroundColor(
                ColorDrawable(
                    ContextCompat.getColor(
                        context, R.color.colorMain
                    )
                )
            ).build()

        // The fragment's binding must be set when the ad arrives, since a null binding throws
        // here.
        val template = fragment.binding!!.template
        template.setStyles(style)
        template.setNativeAd(ad)
    }

}
