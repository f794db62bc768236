/*
 * Loads the channel list once, when the view model is created, and exposes it as list items
 * through data. The use case runs inside viewModelScope, and its result is split: failures go to
 * the base class through handleFailure, and a success maps channels into ItemMoreChannel rows.
 */
package com.mirivia.videokids.mvvm.nav.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.usecase.MoreChannelUseCase
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreChannelViewModel(private val useCase: MoreChannelUseCase) : BaseViewModel() {

    private val mutableData: MutableLiveData<List<CommonListItemViewModel>> = MutableLiveData()
    /**
     * Read-only view of mutableData, so observers can watch the list but cannot set it.
     */
    val data: LiveData<List<CommonListItemViewModel>> get() = mutableData

    init {
        viewModelScope.launch {
            _loading.value = true
            // Only the use case call runs on the IO dispatcher; the result comes back on
            // viewModelScope's main dispatcher, so setting LiveData with value afterwards is
            // allowed.
            val result = withContext(Dispatchers.IO) { useCase.execute() }
            result.either(
                { failure -> handleFailure(failure) },
                {
                    _loading.value = false
                    // Only the first data entry's channels are used; if success is false, there is
                    // no entry or that list is empty, data stays unset.
                    if(it.success && it.data.isNotEmpty() && !it.data[0].channels.isEmpty()) {
                        mutableData.value = it.data[0].channels.map { channel -> ItemMoreChannel.create(channel) }
                    }
                }
            )
        }
    }

}
