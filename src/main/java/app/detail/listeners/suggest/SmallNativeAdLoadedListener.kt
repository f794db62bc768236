/*
 * When a native ad finishes loading, this styles the holder's template with a colorMain background
 * and then gives it the ad.
 */
package app.detail.listeners.suggest

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.admob.item.SmallNativeViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

class SmallNativeAdLoadedListener(private val holder: SmallNativeViewHolder) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        // The first run builds the style from the color drawable. The second run receives that
        // style as this.
        ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorMain)).run {
            NativeTemplateStyle.Builder()
                .withMainBackgroundColor(this)
                .build()
        }.run {
            // If the binding or template is null, both calls are skipped without error.
            holder.binding?.template?.setStyles(this)
            holder.binding?.template?.setNativeAd(ad)
        }
    }

}
