/*
 * Base view model that keeps the loading flag in a protected MutableLiveData and exposes it
 * read-only as loading.
 */
package com.mirivia.videokids.base.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirivia.videokids.base.exception.Failure

/**
 * Shares the loading state of the screens' view models.
 */
abstract class BaseViewModel : ViewModel() {

    protected val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * A failed request ends the loading state; the screen keeps what it showed before.
     */
    protected fun handleFailure(failure: Failure) {
        // The failure itself is not read. Setting value this way must happen on the main thread.
        _loading.value = false
    }
}
