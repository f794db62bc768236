/*
 * Fetches the ad config once on creation, then turns each playlist emission into list rows for
 * ListFragment. getData publishes isEmpty for every emission and a fresh row list through data for
 * non-empty ones, with native ad rows mixed in when an ad unit is given.
 */
package com.mirivia.videokids.mvvm.nav.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.entities.GlobalEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListViewModel(private val repository: Repository) : BaseViewModel() {
	private val mutableData = MutableLiveData<List<CommonListItemViewModel>>()
	val data: LiveData<List<CommonListItemViewModel>> = mutableData
	private val mutableEmpty = MutableLiveData<Boolean>()
	val isEmpty: LiveData<Boolean> = mutableEmpty
	private val mutableAdData = MutableLiveData<AdmobEntity>()
	val adData: LiveData<AdmobEntity> = mutableAdData
	
	init {
		// The repository call runs on the IO dispatcher, but the result is assigned after
		// withContext returns, on the dispatcher of viewModelScope.
		viewModelScope.launch {
			mutableAdData.value = withContext(Dispatchers.IO) {
				repository.admob()
			}
		}
	}
	
	private var playlistJob: Job? = null
	
	/**
	 * Replaces the running playlist collection, so a redelivered ad config does not add another.
	 */
	fun getData(adUnit: String?) = viewModelScope.launch {
		repository.getPlaylist()
			.collect { list ->
				mutableEmpty.value = list.isEmpty()
				if (list.isNotEmpty()) {
					mutableData.value = arrayListOf<CommonListItemViewModel>().apply {
						list.forEach {
							add(ItemMedium.create(GlobalEntity.listToSuggest(it)))
						}
						// Insert a native ad every 15 positions when an ad unit is available
						for (index in list.indices) {
							// With 20 items the loop inserts at 0, then at 15 of the grown list:
							// an ad, 14 items, a second ad, then the last 6, giving 22 rows.
							if (!adUnit.isNullOrEmpty() && index % 15 == 0) add(index, ItemSmallNative.create(ItemSmallNative(unit = adUnit)))
						}
					}
				}
			}
	}.also {
		playlistJob?.cancel()
		playlistJob = it
	}
}
