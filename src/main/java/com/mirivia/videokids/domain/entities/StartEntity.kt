/*
 * Setup response: a success flag, a code, a message and a list of apps, each wrapping a player
 * string, ad settings, package name and new flag.
 */
package com.mirivia.videokids.domain.entities

import com.mirivia.videokids.data.database.entity.AdmobEntity

class StartEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<AppEntity>
) {
    class AppEntity(
        val app: ItemEntity
    ){
        class ItemEntity(
            val player: String,
            val admob: AdmobEntity,
            val packageName: String,
            val isNew: Boolean
        )
    }
}
