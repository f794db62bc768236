/*
 * Fetches an ad entity and a video URL for a YouTube id from the repository on the IO dispatcher,
 * then publishes each on the main thread through its own read-only LiveData.
 */
package com.mirivia.videokids.mvvm.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoViewModel(private val repository: Repository) : BaseViewModel() {

    private val mutableData = MutableLiveData<String?>()
    val data: LiveData<String?> get() = mutableData

    private val mutableAdmobData: MutableLiveData<AdmobEntity?> = MutableLiveData()
    val admobData: LiveData<AdmobEntity?> get() = mutableAdmobData

    fun getAdmob() = viewModelScope.launch {
        mutableAdmobData.value = withContext(Dispatchers.IO) {
            repository.admob()
        }
    }

    fun getVideoURL(youtubeId: String) = viewModelScope.launch {
        // The loading flag brackets only the repository call and is cleared before data changes.
        _loading.value = true
        val videoUrl = withContext(Dispatchers.IO) {
            repository.getYoutubeURI(youtubeId)
        }
        _loading.value = false
        // A null URL is published as an empty string, so observers of data see "" rather than
        // null.
        mutableData.value = videoUrl ?: ""
    }

}
