/*
 * Fetches ad configuration once, when the view model is created, and publishes it as LiveData. The
 * repository call runs on the IO dispatcher, and the result is set from the main-thread coroutine,
 * so observers get it again after rotation without a second fetch.
 */
package com.mirivia.videokids.mvvm.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel(private val repository: Repository) : ViewModel()
{

    private val mutableAdmobData = MutableLiveData<AdmobEntity>()
    val admobData: LiveData<AdmobEntity> = mutableAdmobData

    init
    {
        viewModelScope.launch {
            withContext(Dispatchers.IO)
            {
                repository.admob()
            }.also {
                mutableAdmobData.value = it
            }
        }
    }
}
