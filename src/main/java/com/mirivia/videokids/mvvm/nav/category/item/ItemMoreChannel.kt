/*
 * Wraps one channel entity as a serializable list row holding its id, ids, title, description and
 * thumb.
 */
package com.mirivia.videokids.mvvm.nav.category.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.MoreChannelEntity

import java.io.Serializable

/**
 * Channel list item
 */
class ItemMoreChannel(val id : Int, val ids : String, val title : String, val description : String, val thumb : String) :
    CommonListItemViewModel, Serializable {
    companion object {
        fun create(channelEntity: MoreChannelEntity.DataEntity.ChannelEntity): ItemMoreChannel {
            // Copies the five entity fields in constructor order; MoreChannelViewModel calls this
            // for each channel of the first data entry.
            return ItemMoreChannel(channelEntity.id,channelEntity.ids, channelEntity.title, channelEntity.description,channelEntity.thumb)
        }
    }
}
