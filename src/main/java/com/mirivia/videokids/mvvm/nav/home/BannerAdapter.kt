/*
 * Feeds banner entries into an image slider. addData appends entries, the slider calls getCount
 * and creates one ViewHolder per page, and each bind loads the thumbnail, sets the title and
 * routes taps on the container to the BannerListener supplied at construction.
 */
package com.mirivia.videokids.mvvm.nav.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mirivia.videokids.base.extension.loadImage
import com.mirivia.videokids.databinding.ItemBannerBinding
import com.mirivia.videokids.domain.entities.HomeEntity
import com.smarteist.autoimageslider.SliderViewAdapter

class BannerAdapter constructor(private val bannerListener: BannerListener) :
    SliderViewAdapter<BannerAdapter.ViewHolder>() {

    private val items: MutableList<HomeEntity.DataEntity.BannerEntity> = mutableListOf()

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each banner
     * twice; notifyDataSetChanged then makes the slider redraw all pages.
     */
    fun addData(items: List<HomeEntity.DataEntity.BannerEntity>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        return ViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        viewHolder?.bind(items[position], bannerListener)
    }

    class ViewHolder constructor(val binding: ItemBannerBinding) :
        SliderViewAdapter.ViewHolder(binding.root) {

        fun bind(
            bannerEntity: HomeEntity.DataEntity.BannerEntity,
            bannerListener: BannerListener
        ) {
            binding.cover.loadImage(bannerEntity.thumb)
            binding.title.text = bannerEntity.title
            // The click listener is set again on every bind, replacing the previous one, so a
            // reused page reports the banner it now shows.
            binding.container.setOnClickListener {
                bannerListener.onBannerTapped(bannerEntity)
            }
        }

    }

    interface BannerListener {
        fun onBannerTapped(bannerEntity: HomeEntity.DataEntity.BannerEntity)
    }

}
