/*
 * Passes a tap straight to the given BannerListener with the BannerEntity captured at
 * construction; the listener is non-null, so every tap is delivered.
 */
package app.home.listeners

import android.view.View
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.mvvm.nav.home.BannerAdapter

class BannerClickListener(private val listener: BannerAdapter.BannerListener,
                          private val entity: HomeEntity.DataEntity.BannerEntity) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onBannerTapped(entity)
    }
}
