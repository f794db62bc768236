/*
 * Writes and reads the single player row that holds one nullable key.
 */
package com.mirivia.videokids.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirivia.videokids.data.database.entity.PlayerEntity

@Dao
interface PlayerDao {

    /**
     * Not a suspend function; REPLACE overwrites the row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(playerEntity: PlayerEntity)

    /**
     * Null until the first insert.
     */
    @Query("SELECT * FROM player LIMIT 1")
    suspend fun get() : PlayerEntity?



}
