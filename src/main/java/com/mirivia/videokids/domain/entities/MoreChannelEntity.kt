/*
 * Models a channel list inside a status wrapper; each channel entry holds only id, ids, title,
 * description and thumb, with no video fields.
 */
package com.mirivia.videokids.domain.entities

class MoreChannelEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<DataEntity>
) {
    class DataEntity(
        val channels: List<ChannelEntity>
    ) {
        class ChannelEntity(
            val id: Int,
            val ids: String,
            val title: String,
            val description: String,
            val thumb: String
        )
    }
}
