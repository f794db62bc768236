/*
 * Backs a video detail screen. On creation it loads ad and player settings from the repository in
 * two independent coroutines and publishes them as LiveData. suggest asks the use case for a
 * channel's suggestions and turns them into list items for data. Playlist membership is exposed
 * through isList, which is filled by checkList or set directly by setList. Each repository call
 * runs on Dispatchers.IO, and LiveData is written only after withContext returns to the
 * viewModelScope context.
 */
package com.mirivia.videokids.mvvm.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.usecase.SuggestUseCase
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel(val suggestUseCase: SuggestUseCase, val repository: Repository) : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<CommonListItemViewModel>>()
    private val mutableIsList = MutableLiveData<Boolean>()
    private val mutableAdData = MutableLiveData<AdmobEntity>()
    private val mutablePlayerData = MutableLiveData<PlayerEntity>()
    val data: LiveData<List<CommonListItemViewModel>> = mutableItems
    val isList: LiveData<Boolean> = mutableIsList
    val adData: LiveData<AdmobEntity> = mutableAdData
    val playerData: LiveData<PlayerEntity> = mutablePlayerData

    init {
        // The two loads run separately, so adData and playerData may be delivered in either order.
        viewModelScope.launch {
            val admob = withContext(Dispatchers.IO) {
                repository.admob()
            }
            mutableAdData.value = admob
        }
        viewModelScope.launch {
            val player = withContext(Dispatchers.IO) {
                repository.player()
            }
            mutablePlayerData.value = player
        }
    }

    fun suggest(channelId: String) = viewModelScope.launch {
        // The loading flag is raised before the IO call and lowered in the success branch.
        _loading.value = true
        val response = withContext(Dispatchers.IO) {
            suggestUseCase.execute(SuggestUseCase.Params(channelId))
        }

        response.either(::handleFailure) {
            _loading.value = false
            // When success is false or no entry came, the previous list stays as it was.
            if (it.success && it.data.isNotEmpty()) {
                // Only the first entry's suggests are used; if data holds two entries with 3 and 5
                // suggests, the list gets 3 items.
                val item = it.data[0]
                val suggests = item.suggests
                val list = ArrayList<CommonListItemViewModel>()
                for (suggestItem in suggests) {
                    list.add(ItemMedium.create(suggestItem))
                }
                mutableItems.value = list
            }
        }
    }

    /**
     * Lets the caller update isList without a repository lookup, for example after saving to or
     * removing from the playlist.
     */
    fun setList(isList: Boolean) = viewModelScope.launch {
        mutableIsList.value = isList
    }

    fun checkList(id: Int) = viewModelScope.launch {
        val flag = withContext(Dispatchers.IO) {
            repository.checkList(id)
        }
        mutableIsList.value = flag
    }

    /**
     * Neither saving nor removing touches isList, so the caller must call setList or checkList to
     * refresh it.
     */
    fun saveToPlaylist(item: ItemDetail) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.saveToPlaylist(item)
        }
    }

    fun removeFromPlaylist(id: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.removeFromPlaylist(id)
        }
    }

    fun addToHistory(item: ItemDetail) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.addToHistory(item)
        }
    }
}
