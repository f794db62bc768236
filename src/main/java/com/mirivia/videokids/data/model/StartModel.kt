/*
 * Turns the Gson-parsed startup configuration response into a StartEntity. Each element of data
 * wraps an object under the "app" key. That object carries a player value, an admob block of ad
 * unit identifiers, an optional package name and an is_new flag. Conversion goes from
 * toStartEntity to toAppEntity, then toItemEntity, then toAdmobEntity, one call per nesting level.
 * The ad identifiers become an AdmobEntity from the data.database.entity package rather than a
 * domain type.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.entities.StartEntity
import com.google.gson.annotations.SerializedName

class StartModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<App>?
){
    fun toStartEntity(): StartEntity{
        return StartEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toAppEntity()
            }?: listOf()
        )
    }
    class App(
        @SerializedName("app")
        val item: Item
    ) {
        /**
         * The property item is read from the JSON key "app", and its converted form fills the
         * entity's app field.
         */
        fun toAppEntity(): StartEntity.AppEntity {
            return StartEntity.AppEntity(
                app = item.toItemEntity()
            )
        }

        class Item(
            @SerializedName("player")
            val player: String,
            @SerializedName("admob")
            val admob: Admob,
            @SerializedName("package")
            val packageName: String?,
            @SerializedName("is_new")
            val isNew: Boolean
        ) {
            /**
             * packageName is the only nullable field here and falls back to "". The JSON key
             * "package" is bound to packageName because package is a Kotlin keyword.
             */
            fun toItemEntity(): StartEntity.AppEntity.ItemEntity {
                return StartEntity.AppEntity.ItemEntity(
                    player = player,
                    admob = admob.toAdmobEntity(),
                    packageName = packageName?: "",
                    isNew = isNew
                )
            }

            class Admob(
                @SerializedName("app_id")
                val appId: String,
                @SerializedName("banner")
                val banner: String,
                @SerializedName("interstitial")
                val interstitial: String,
                @SerializedName("native")
                val native: String,
                @SerializedName("reward")
                val reward: String,
                @SerializedName("open")
                val open: String
            ) {
                /**
                 * Copies the six ad identifiers field by field, renaming native to nativeAd in
                 * AdmobEntity.
                 */
                fun toAdmobEntity(): AdmobEntity {
                    return AdmobEntity(
                        appId = appId,
                        banner = banner,
                        interstitial = interstitial,
                        nativeAd = native,
                        reward = reward,
                        open = open
                    )
                }
            }
        }
    }
}
