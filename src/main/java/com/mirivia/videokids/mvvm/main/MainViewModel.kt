/*
 * Loads an ad record and a count from the repository when the view model is created, and exposes
 * both as read-only LiveData. Each load runs in its own viewModelScope coroutine, so the count
 * stream does not wait for the ad fetch, and both stop when the view model is cleared.
 */
package com.mirivia.videokids.mvvm.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val repository: Repository
) : BaseViewModel() {

    private val mutableCountList = MutableLiveData<Int>()
    val countList: LiveData<Int> get() = mutableCountList

    private val mutableAdData = MutableLiveData<AdmobEntity>()
    val adData: LiveData<AdmobEntity> get() = mutableAdData

    init {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the result is assigned back on
            // viewModelScope's main dispatcher, where setting value is allowed.
            val ad = withContext(Dispatchers.IO) { repository.admob() }
            mutableAdData.value = ad
        }

        viewModelScope.launch {
            // collect suspends for as long as the flow keeps emitting, and each value replaces the
            // previous count.
            repository.countList().collect {
                mutableCountList.value = it
            }
        }
    }
}
