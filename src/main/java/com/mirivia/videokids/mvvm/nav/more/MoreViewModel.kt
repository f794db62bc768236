/*
 * Backs a screen with two observable lists: history entries and a fixed menu of eight entries.
 * Construction starts collecting the repository's history flow, wrapping each item with
 * ItemHistory.create and publishing the result. The clear actions only call the repository on the
 * IO dispatcher, so the history list changes only when that flow emits again. fetchMore must be
 * called to fill mores, and each call rebuilds and replaces it.
 */
package com.mirivia.videokids.mvvm.nav.more

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.R
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory
import com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreViewModel(private val repository: Repository) : BaseViewModel() {

    private val mutableHistories = MutableLiveData<List<CommonListItemViewModel>>()
    val histories: LiveData<List<CommonListItemViewModel>> = mutableHistories

    private val mutableMores = MutableLiveData<List<CommonListItemViewModel>>()
    val mores: LiveData<List<CommonListItemViewModel>> = mutableMores

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, and each emission replaces the
            // whole list rather than merging.
            repository.history().collect { mutableHistories.value = it.map { item -> ItemHistory.create(item) } }
        }
    }

    fun clearHistory() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.clearHistory()
        }
    }

    fun clearPlaylist() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.clearPlaylist()
        }
    }

    fun fetchMore(context: Context, darkTheme: Boolean) = viewModelScope.launch {
        val more: MutableList<CommonListItemViewModel> = mutableListOf()
        withContext(Dispatchers.IO) {
            // Entry 0 is the only one built with two extra arguments: true and the caller's
            // darkTheme value. The ids 0 to 7 follow insertion order.
            more.add(ItemMore.create(ItemMore(0, context.getString(R.string.more_dark_theme), true, darkTheme)))
            more.add(ItemMore.create(ItemMore(1, context.getString(R.string.more_clear_playlist))))
            more.add(ItemMore.create(ItemMore(2, context.getString(R.string.more_clear_history))))
            more.add(ItemMore.create(ItemMore(3, context.getString(R.string.more_terms))))
            more.add(ItemMore.create(ItemMore(4, context.getString(R.string.more_privacy))))
            more.add(ItemMore.create(ItemMore(5, context.getString(R.string.more_rate))))
            more.add(ItemMore.create(ItemMore(6, context.getString(R.string.more_app))))
            more.add(ItemMore.create(ItemMore(7, context.getString(R.string.more_about))))
        }
        // This runs after withContext returns, back on viewModelScope's main dispatcher, so
        // setting value directly is allowed.
        mutableMores.value = more
    }
}
