/*
 * Backs a search screen. On creation it loads an ad configuration into adsData. searchData fetches
 * results off the main thread, then turns the first data entry's results into list items and may
 * insert one native ad item. It also sets the empty and loading flags. Observers read data,
 * isEmpty, adsData and the inherited loading state.
 */
package com.mirivia.videokids.mvvm.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.usecase.SearchUseCase
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmall
import com.mirivia.videokids.mvvm.search.item.ItemSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val repository: Repository
) : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<CommonListItemViewModel>>()
    val data: LiveData<List<CommonListItemViewModel>>
        get() = mutableItems

    private val mutableEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean>
        get() = mutableEmpty

    private val mutableAdsData = MutableLiveData<AdmobEntity>()
    val adsData: LiveData<AdmobEntity>
        get() = mutableAdsData

    init {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and its result is assigned back on
            // the launching dispatcher, once per ViewModel.
            mutableAdsData.value = withContext(Dispatchers.IO){
                repository.admob()
            }
        }
    }

    /**
     * The returned Job lets the caller cancel or await the search; each call clears the empty flag
     * and starts loading before the request.
     */
    fun searchData(unitAds: String?, adsType: String?, query: String): Job = viewModelScope.launch {
        mutableEmpty.value = false
        _loading.value = true
        val result = withContext(Dispatchers.IO) { searchUseCase.execute(SearchUseCase.Params(query)) }
        result.either(::handleFailure) { entity ->
            _loading.value = false
            if (entity.success && entity.data.isNotEmpty()) {
                // Only the first data entry's result list is used, so isEmpty is true when that
                // list has no results even if later entries do.
                mutableEmpty.value = entity.data.map {
                    it.result
                }[0].isEmpty()
                val items = mutableListOf<CommonListItemViewModel>()
                entity.data.map {
                    it.result
                }[0].forEach {
                    items.add(
                        ItemSearch.create(
                            it
                        )
                    )
                }

                // Insert a native ad item at position 3 when an ad unit is configured
                entity.data.map {
                    it.result
                }[0].mapIndexed { index, _ ->
                    if (!unitAds.isNullOrEmpty()) {
                        // Index 3 is reached only with at least four results; with five results r0
                        // to r4 the list becomes r0, r1, r2, ad, r3, r4, and with three no ad is
                        // added.
                        if (index == 3) {
                            // Only the exact string "fan" selects the FanNativeSmall item; null or
                            // any other value uses ItemSmallNative.
                            if (adsType == "fan") {
                                items.add(index, FanNativeSmall.create(FanNativeSmall(
                                    unit = unitAds
                                )))
                            }else{
                                items.add(index, ItemSmallNative.create(ItemSmallNative(
                                    unit = unitAds
                                )))
                            }
                        }
                    }
                }

                // The list is published only when entity.success is true and an entry came;
                // otherwise the previous list stays.
                mutableItems.value = items

            }
        }
    }

}
