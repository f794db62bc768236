/*
 * Loads one page of a channel's videos through ChannelDetailUseCase and turns it into list item
 * view models, with native ad items mixed in when an ad unit is given. Construction starts its own
 * coroutine that reads the AdMob settings from the Repository and publishes them on adsData. Each
 * fetchData call runs the use case on the IO dispatcher, then back on the viewModelScope
 * dispatcher publishes the page numbers and the finished list. Observers see only the read-only
 * LiveData getters.
 */
package com.mirivia.videokids.mvvm.channel.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.usecase.ChannelDetailUseCase
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelDetailViewModel(
    private val useCase: ChannelDetailUseCase,
    private val repository: Repository
) : BaseViewModel() {

    /**
     * Holds the list for the latest loaded page only; each successful fetch replaces it rather
     * than appending.
     */
    private val mutableData = MutableLiveData<List<CommonListItemViewModel>>()
    val data: LiveData<List<CommonListItemViewModel>>
        get() = mutableData

    private val mutableCurrentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int>
        get() = mutableCurrentPage

    private val mutableLastPage = MutableLiveData<Int>()
    val lastPage: LiveData<Int>
        get() = mutableLastPage

    private val mutableTotalPage = MutableLiveData<Int>()
    val totalPage: LiveData<Int>
        get() = mutableTotalPage

    private val mutableAdsData = MutableLiveData<AdmobEntity>()
    val adsData: LiveData<AdmobEntity>
        get() = mutableAdsData

    /**
     * Runs once per instance; the repository read is moved to IO and the result is assigned back
     * on the viewModelScope dispatcher, where LiveData.value may be written.
     */
    init {
        viewModelScope.launch {
            val entity = withContext(Dispatchers.IO) {
                repository.admob()
            }
            mutableAdsData.value = entity
        }
    }

    /**
     * Only page 1 turns the loading flag on, so later pages load without it; this method clears
     * the flag only on the success branch, and failures go to handleFailure.
     */
    fun fetchData(nativeUnit: String?, appId: String?, channelId: String, page: Int): Job =
        viewModelScope.launch {

            if (page == 1) {
                _loading.value = true
            }

            val result = withContext(Dispatchers.IO) {
                useCase.execute(ChannelDetailUseCase.Params(channelId, page))
            }

            result.either(::handleFailure) {

                _loading.setValue(false)

                if (it.success) {

                    // A response with no element or an empty page changes nothing, so observers
                    // keep the previous list and page numbers.
                    if (it.data.isNotEmpty() && !it.data[0].data.isEmpty()) {

                        // Only the first response element is read; totalPage is given the same
                        // lastPage value as lastPage.
                        mutableCurrentPage.value = it.data[0].currentPage
                        mutableLastPage.value = it.data[0].lastPage
                        mutableTotalPage.value = it.data[0].lastPage

                        val listItems = ArrayList<CommonListItemViewModel>()

                        it.data[0].data.forEachIndexed { index, itemEntity ->
                            listItems.add(ItemChannelDetail.create(itemEntity))
                        }

                        // Insert a native ad every 10 items, network chosen by appId
                        it.data[0].data.forEachIndexed { index, itemEntity ->

                            if (appId == "fan") {
                                // Ads go in at the original item index of a list that grows with
                                // each insert: with 25 items, one ad lands after item 9 and the
                                // next between items 18 and 19. Index 0 is skipped, and a null or
                                // empty unit adds no ads.
                                if (!nativeUnit.isNullOrEmpty() && index % 10 == 0 && index != 0) {
                                    listItems.add(
                                        index, FanNativeLarge.create(
                                            FanNativeLarge(unit = nativeUnit)
                                        )
                                    )
                                }
                            }
                            else {
                                // Any appId other than "fan", null included, gets the
                                // ItemLargeNative item under the same position rule.
                                if (!nativeUnit.isNullOrEmpty() && index % 10 == 0 && index != 0) {
                                    listItems.add(
                                        index, ItemLargeNative.create(
                                            ItemLargeNative(unit = nativeUnit)
                                        )
                                    )
                                }
                            }

                        }

                        // Set once after every ad is inserted, so observers never get the list
                        // without its ads.
                        mutableData.value = listItems
                    }
                }

            }
        }
}
