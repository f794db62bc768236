package app.mvvm.observer

import androidx.lifecycle.Observer

/**
 * Live data observer that passes each changed value to [callback].
 */
class FunctionObserver<T>(val callback: (T) -> Unit) : Observer<T> {
    /**
     * LiveData calls this on the main thread, so callback runs there too.
     */
    override fun onChanged(value: T) {
        callback(value)
    }
}
