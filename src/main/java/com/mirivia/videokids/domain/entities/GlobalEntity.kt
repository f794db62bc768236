/*
 * Converts between model types: a detail-screen ItemDetail becomes either a history row or a
 * playlist row, and a playlist row becomes a suggestion item. All three are stateless functions in
 * the companion object, so callers use them without an instance.
 */
package com.mirivia.videokids.domain.entities

import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail

class GlobalEntity {
    companion object {
        /**
         * Copies each field one to one, except channelTitle, which is always stored as null.
         */
        fun detailToHistory(itemDetail: ItemDetail): HistoryEntity {
            return HistoryEntity(
                id = itemDetail.id,
                ids = itemDetail.ids,
                published = itemDetail.published,
                channelId = itemDetail.channelId,
                title = itemDetail.title,
                description = itemDetail.description,
                thumb = itemDetail.thumb,
                channelTitle = null,
                duration = itemDetail.duration,
                tags = itemDetail.tags
            )
        }

        /**
         * Uses the same field mapping as detailToHistory but builds a ListEntity, again with
         * channelTitle set to null.
         */
        fun detailToPlaylist(itemDetail: ItemDetail): ListEntity {
            return ListEntity(
                id = itemDetail.id,
                ids = itemDetail.ids,
                published = itemDetail.published,
                channelId = itemDetail.channelId,
                title = itemDetail.title,
                description = itemDetail.description,
                thumb = itemDetail.thumb,
                channelTitle = null,
                duration = itemDetail.duration,
                tags = itemDetail.tags
            )
        }

        /**
         * Each nullable ListEntity field is read with orEmpty(), so a null becomes an empty string
         * in the non-null suggestion fields; id is copied as is and channelTitle is always empty,
         * e.g. a row with null tags yields a suggestion with tags "".
         */
        fun listToSuggest(listEntity: ListEntity): SuggestEntity.ItemEntity.SuggestsEntity {
            return SuggestEntity.ItemEntity.SuggestsEntity(
                id = listEntity.id,
                ids = listEntity.ids.orEmpty(),
                published = listEntity.published.orEmpty(),
                channelId = listEntity.channelId.orEmpty(),
                title = listEntity.title.orEmpty(),
                description = listEntity.description.orEmpty(),
                thumb = listEntity.thumb.orEmpty(),
                channelTitle = "",
                duration = listEntity.duration.orEmpty(),
                tags = listEntity.tags.orEmpty()
            )
        }
    }
}
