/*
 * Writes and reads a single row of the admob table.
 */
package com.mirivia.videokids.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirivia.videokids.data.database.entity.AdmobEntity

@Dao
interface AdmobDao {

    /**
     * REPLACE overwrites the row with the same id, which defaults to 1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(admobEntity: AdmobEntity)

    /**
     * Returns null until the first insert.
     */
    @Query("SELECT * FROM admob LIMIT 1")
    suspend fun get() : AdmobEntity?



}
