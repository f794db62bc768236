/*
 * Loads the feed off the main thread and publishes it as a list of row view models, with native ad
 * rows placed among the feed rows. Creating the view model also fetches an ad entity once and
 * publishes it through admobData. Callers observe both LiveData values, and feed() returns its
 * Job.
 */
package com.mirivia.videokids.mvvm.nav.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.usecase.FeedUseCase
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedViewModel(private val feedUseCase: FeedUseCase,private val repository: Repository):BaseViewModel() {
    private val mutableData:MutableLiveData<List<CommonListItemViewModel>> = MutableLiveData()
    val data:LiveData<List<CommonListItemViewModel>> get() = mutableData
    private val mutableAdmobData:MutableLiveData<AdmobEntity> = MutableLiveData()
    val admobData:LiveData<AdmobEntity> get() = mutableAdmobData

    init {
        // The repository call runs on the IO dispatcher, and the result is assigned back in
        // viewModelScope, so value is set rather than posted.
        viewModelScope.launch {
            val entity = withContext(Dispatchers.IO){
                repository.admob()
            }
            mutableAdmobData.value = entity
        }
    }

    /**
     * The loading flag is raised before the IO call, and the success branch clears it.
     */
    fun feed(nativeUnit:String?,appId:String?): Job = viewModelScope.launch {
        _loading.value = true
        val either = withContext(Dispatchers.IO){
            feedUseCase.execute()
        }
        either.either({failure -> handleFailure(failure)
        },{success->
            _loading.value = false
            // If success is false or data is empty, nothing is published and data keeps its
            // previous list.
            if(success.success && success.data.isNotEmpty()){
                // Only the first data entry is read.
                val feedList = success.data[0].feeds
                val list = mutableListOf<CommonListItemViewModel>().also { list ->
                    feedList.forEach { feed ->
                        list.add(ItemLarge.create(feed))
                    }
                    // Insert a native ad every 10 positions when an ad unit id is given
                    feedList.forEachIndexed{ index,_ ->
                        if(appId=="fan"){
                            // The list grows while indices advance, so with 25 feeds ads land at
                            // positions 0, 10 and 20, giving 28 entries with nine feed rows
                            // between ads.
                            if(!nativeUnit.isNullOrEmpty()&& index % 10 == 0)
                                // An appId of "fan" selects FanNativeLarge, and any other value,
                                // null included, selects ItemLargeNative.
                                list.add(index,FanNativeLarge.create(FanNativeLarge(unit = nativeUnit)))
                        }else{
                            if(!nativeUnit.isNullOrEmpty()&& index % 10 == 0)
                                list.add(index,ItemLargeNative.create(ItemLargeNative(unit = nativeUnit)))
                        }
                    }
                }
                mutableData.value = list
            }
        })
    }
}
