/*
 * Defines the local storage contract for the playlist, watch history and values saved from setup
 * (player key and ad settings). Members that return Flow stream changes as they happen, suspend
 * members do one-shot reads and writes, and insertOrUpdateSetup is a plain blocking call.
 */
package com.mirivia.videokids.data.source.local

import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity
import com.mirivia.videokids.data.model.StartModel

import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    fun countList(): Flow<Int>
    suspend fun clearHistory()
    suspend fun clearPlaylist()

    /**
     * Both return types are nullable, so callers must handle a lookup that returns no row.
     */
    suspend fun player(): PlayerEntity?
    suspend fun admob(): AdmobEntity?
    suspend fun addToHistory(historyEntity: HistoryEntity)

    /**
     * Returns true when a playlist entry with this id exists.
     */
    suspend fun checkList(id: Int): Boolean
    suspend fun removeFromPlaylist(id: Int)
    suspend fun saveToPlaylist(listEntity: ListEntity)

    /**
     * Not a suspend function, so it blocks the thread that calls it.
     */
    fun insertOrUpdateSetup(item: StartModel.App.Item)
    fun getPlaylist(): Flow<List<ListEntity>>
    fun history(): Flow<List<HistoryEntity>>
}
