/*
 * Implements LocalDataSource by passing every call to a DAO taken from the shared AppDatabase,
 * with no caching or extra logic in between. The one method that transforms data is
 * insertOrUpdateSetup. It splits a StartModel.App.Item into a player row with a fixed id and an
 * ad-settings row, which player() and admob() later read back.
 */
package com.mirivia.videokids.data.source.local

import com.mirivia.videokids.data.database.AppDatabase
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity
import com.mirivia.videokids.data.model.StartModel

import kotlinx.coroutines.flow.Flow

class LocalDataSourceImpl(private val database: AppDatabase) : LocalDataSource {
    override fun countList(): Flow<Int> = database.listDao().count()
    override suspend fun clearHistory() = database.historyDao().clear()
    override suspend fun clearPlaylist() = database.listDao().clear()
    /**
     * checkExists returns a count, so any value above zero becomes true, including duplicates (for
     * example 2 gives true and 0 gives false).
     */
    override suspend fun checkList(id: Int): Boolean =
        database.listDao().checkExists(id) > 0

    override suspend fun removeFromPlaylist(id: Int) =
        database.listDao().remove(id)

    override suspend fun saveToPlaylist(listEntity: ListEntity) =
        database.listDao().insert(listEntity)

    override suspend fun player(): PlayerEntity? =
        database.playerDao().get()

    override suspend fun admob(): AdmobEntity? =
        database.admobDao().get()

    override suspend fun addToHistory(historyEntity: HistoryEntity) =
        database.historyDao().insert(historyEntity)

    override fun getPlaylist(): Flow<List<ListEntity>> =
        database.listDao().lists()

    override fun history(): Flow<List<HistoryEntity>> =
        database.historyDao().small()

    /**
     * Writes the player row first and the ad-settings row second, as two separate DAO calls, on
     * the caller's thread.
     */
    override fun insertOrUpdateSetup(item: StartModel.App.Item) {

        // The id is always 1, so every setup call targets the same player row.
        database.playerDao().insert(
            PlayerEntity(
                id = 1,
                key = item.player
            )
        )
        // item.admob is converted by its own toAdmobEntity(), which decides that row's id and
        // fields.
        database.admobDao().insert(
            item.admob.toAdmobEntity()
        )

    }

}
