/*
 * Room table with one row of nullable strings. Because id defaults to 1, each AdmobDao insert
 * overwrites that row.
 */
package com.mirivia.videokids.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a data class, its equals and copy cover all seven columns.
 */
@Entity(tableName = "admob")
data class AdmobEntity(@PrimaryKey(autoGenerate = false) var id: Int = 1,
                       var appId: String? = null,
                       var banner: String? = null,
                       var interstitial: String? = null,
                       var nativeAd: String? = null,
                       var reward: String? = null,
                       var open: String? = null,
)
