/*
 * Applies a background-colored NativeTemplateStyle to a SmallNativeViewHolder's native ad template
 * once the ad SDK delivers a loaded NativeAd.
 */
package app.home.listeners

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.admob.item.SmallNativeViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

class SmallAdLoadedListener(private val holder: SmallNativeViewHolder) : NativeAd.OnNativeAdLoadedListener{
    override fun onNativeAdLoaded(ad: NativeAd) {
        val mainBackgroundColor = ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorMain))
        val nativeTemplateStyle = NativeTemplateStyle.Builder().withMainBackgroundColor(mainBackgroundColor).build()
        // When the binding or its template is null, both calls are skipped and the loaded ad is
        // never shown.
        holder.binding?.template?.apply {
            setStyles(nativeTemplateStyle)
            setNativeAd(ad)
        }
    }
}
