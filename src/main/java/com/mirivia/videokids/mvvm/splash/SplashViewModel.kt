/*
 * Loads start data away from the main thread through StartUseCase. A success is published to data,
 * and a failure goes to handleFailure.
 */
package com.mirivia.videokids.mvvm.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.domain.entities.StartEntity
import com.mirivia.videokids.domain.usecase.StartUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(private val startUseCase: StartUseCase) : BaseViewModel() {
    private val mutableData = MutableLiveData<StartEntity>()
    val data: LiveData<StartEntity> get() = mutableData

    private var setupJob: Job? = null

    /**
     * Asks once per view model: a recreated activity gets the same request and its result.
     */
    fun setup(): Job = setupJob ?: viewModelScope.launch {
        // The use case runs on the IO dispatcher and the coroutine then resumes in viewModelScope
        // on the main thread, so setValue is called from the main thread as LiveData requires.
        val result = withContext(Dispatchers.IO) { startUseCase.execute() }
        result.either(::handleFailure, mutableData::setValue)
    }.also { setupJob = it }

}
