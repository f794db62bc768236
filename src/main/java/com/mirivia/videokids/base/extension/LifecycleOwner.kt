/*
 * Lets screens observe LiveData with a lambda over non-null values; the observer takes T?, and let
 * forwards only the non-null ones.
 */
package com.mirivia.videokids.base.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.mvvm.observer.FunctionObserver

/**
 * Passes each value of observable to observer while this owner is started. Null values are
 * skipped, so observers take only real values.
 */
fun <T : Any> LifecycleOwner.observe(observable: LiveData<out T?>, observer: (T) -> Unit) {
    observable.observe(this, FunctionObserver<T?> { value -> value?.let(observer) })
}
