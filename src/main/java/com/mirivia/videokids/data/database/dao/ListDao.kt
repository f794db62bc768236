/*
 * Maintains the my_list table of saved items, exposing the newest 25 and the total count as
 * observable flows.
 */
package com.mirivia.videokids.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirivia.videokids.data.database.entity.ListEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ListDao {

    @Query("SELECT * from my_list ORDER BY time DESC LIMIT 25")
    fun lists() : Flow<List<ListEntity>>

    /**
     * Counts every row, so it can exceed the 25 that lists returns.
     */
    @Query("SELECT COUNT(*) from my_list")
    fun count() : Flow<Int>

    /**
     * Returns 0 or 1, since id is the primary key.
     */
    @Query("SELECT COUNT(*) from my_list WHERE id = :id")
    suspend fun checkExists(id: Int) : Int

    @Query("DELETE FROM my_list WHERE id=:id")
    suspend fun remove(id: Int)

    @Query("DELETE FROM my_list")
    suspend fun clear()

    /**
     * IGNORE keeps the existing row on a duplicate id, so re-adding an item leaves its original
     * time and position unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(listEntity: ListEntity)

}
