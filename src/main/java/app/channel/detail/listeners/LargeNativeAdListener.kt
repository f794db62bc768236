/*
 * Styles and fills a holder's native ad template when an ad loads. The template first gets the
 * main background color, read through the holder's view context, and then the ad itself. Nothing
 * happens when the binding or the template is null.
 */
package app.channel.detail.listeners

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.admob.item.LargeNativeViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

class LargeNativeAdListener(val holder: LargeNativeViewHolder) :
    NativeAd.OnNativeAdLoadedListener {
  override fun onNativeAdLoaded(nativeAd: NativeAd) {
    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
        .withMainBackgroundColor(
            ColorDrawable(
                ContextCompat.getColor(holder.itemView.context, R.color.colorMain)))
        .build()
    holder.binding?.template?.apply {
      setStyles(styles)
      setNativeAd(nativeAd)
    }
  }
}
