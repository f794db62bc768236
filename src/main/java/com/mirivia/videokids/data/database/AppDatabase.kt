/*
 * Declares the Room database over four tables, one per entity listed below, and exposes one DAO
 * for each. Room generates the implementation, so callers get the DAOs from a built instance.
 */
package com.mirivia.videokids.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mirivia.videokids.data.database.dao.AdmobDao
import com.mirivia.videokids.data.database.dao.HistoryDao
import com.mirivia.videokids.data.database.dao.ListDao
import com.mirivia.videokids.data.database.dao.PlayerDao
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity

/**
 * At version 1 with schema export off, any column change needs a version bump plus a migration or
 * destructive fallback, or Room fails to open an existing file.
 */
@Database(
    entities = [
        AdmobEntity::class,
        PlayerEntity::class,
        ListEntity::class,
        HistoryEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun admobDao(): AdmobDao
    abstract fun playerDao(): PlayerDao
    abstract fun listDao(): ListDao
    abstract fun historyDao(): HistoryDao
}
