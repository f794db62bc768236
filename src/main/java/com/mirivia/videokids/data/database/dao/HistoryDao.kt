/*
 * Reads and writes the history table, always newest first by time.
 */
package com.mirivia.videokids.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirivia.videokids.data.database.entity.HistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {

    /**
     * The Flow re-emits the ten newest rows whenever the history table changes.
     */
    @Query("SELECT * FROM history ORDER BY time DESC LIMIT 10")
    fun small(): Flow<List<HistoryEntity>>

    @Query("SELECT * FROM history ORDER BY time DESC")
    suspend fun all(): List<HistoryEntity>

    /**
     * Reinserting an id replaces the old row, so a fresh time moves it back to the top.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyEntity: HistoryEntity)

    @Query("DELETE FROM history")
    suspend fun clear()

}
