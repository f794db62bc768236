/*
 * Loads an AdmobEntity from the repository once, when the view model is created, and exposes it to
 * observers through the read-only adsData.
 */
package com.mirivia.videokids.mvvm.exit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExitViewModel(private val repository: Repository):BaseViewModel() {
    private val mutableAdsData = MutableLiveData<AdmobEntity>()

    val adsData : LiveData<AdmobEntity>
        get() = mutableAdsData

    init {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the value is set after returning
            // to the viewModelScope main-thread context, as setValue requires.
            val data =  withContext(Dispatchers.IO){
                repository.admob()
            }
            mutableAdsData.value = data
        }
    }
}
