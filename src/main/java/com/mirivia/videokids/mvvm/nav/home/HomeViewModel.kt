/*
 * Builds the home screen's content: banner items and a list of row view models, plus an ad record
 * loaded once when the view model is created. The init block reads the repository's admob record
 * on the IO dispatcher and publishes it to adsData. fetchData runs the home use case on IO, then,
 * back on viewModelScope's main dispatcher, publishes banner first and data last, both from the
 * first data entity. Both coroutines run in viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package com.mirivia.videokids.mvvm.nav.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mirivia.videokids.R
import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.platform.BaseViewModel
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.usecase.HomeUseCase
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmall
import com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is used here only for the admob record; all home content comes through
 * homeUseCase.
 */
class HomeViewModel(private val homeUseCase: HomeUseCase,val repository: Repository) : BaseViewModel() {

    /**
     * Only ever replaced with a whole new list, never cleared, so a failed or empty fetch leaves
     * the previous rows showing.
     */
    private val mutableData: MutableLiveData<List<CommonListItemViewModel>> = MutableLiveData()
    val data: LiveData<List<CommonListItemViewModel>> = mutableData

    /**
     * Published before data in each successful fetch, so observers can see new banners next to old
     * rows for a moment.
     */
    private val mutableBanner: MutableLiveData<List<HomeEntity.DataEntity.BannerEntity>> = MutableLiveData()
    val banner: LiveData<List<HomeEntity.DataEntity.BannerEntity>> = mutableBanner

    /**
     * Holds no value until the init coroutine finishes, so observers get nothing before then.
     */
    private val mutableAdsData: MutableLiveData<AdmobEntity> = MutableLiveData()
    val adsData: LiveData<AdmobEntity> = mutableAdsData

    init {
        viewModelScope.launch {
            val admobData = withContext(Dispatchers.IO) {
                repository.admob()
            }
            // Assigned with value rather than postValue, because withContext has already returned
            // to the main dispatcher.
            mutableAdsData.value = admobData
        }
    }

    /**
     * Returns the Job so callers can cancel or join the fetch. The context is used only for string
     * lookups. An adsId that is null or empty adds no ad row. When appId equals "fan" the ad row
     * is a FanNativeSmall, and any other appId, null included, gives an ItemSmallNative.
     */
    fun fetchData(context: Context, adsId: String?, appId:String?): Job {

        return viewModelScope.launch {
            // Set before the IO switch so the UI can show progress while the use case runs.
            _loading.value = true
            val homeData : Either<Failure, HomeEntity> = withContext(Dispatchers.IO){
                homeUseCase.execute()
            }
            // A Left result goes to handleFailure; a Right result runs the lambda below.
            homeData.either(::handleFailure,{
                    result ->
                _loading.value = false
                if (result.success){
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            val details = ArrayList<CommonListItemViewModel>()
                            val banners = ArrayList<HomeEntity.DataEntity.BannerEntity>()

                            // Only the first entry is read; any further entries in data are
                            // ignored.
                            val dataEntity = it[0]
                            if (dataEntity.banner.isNotEmpty()){
                                dataEntity.banner.forEach { data ->
                                    banners.add(data)
                                }
                            }

                            // Published even when it is empty, so an empty banner list reaches
                            // observers instead of leaving the old one.
                            mutableBanner.value = banners

                            // An empty latest list still produces the section head, with no child
                            // items.
                            val latestItems = ArrayList<CommonListItemViewModel>()
                            if (dataEntity.latest.isNotEmpty()){
                                dataEntity.latest.forEach { latest ->
                                    latestItems.add(ItemLatest.create(latest))
                                }
                            }

                            val updatedTitle = context.getString(R.string.section_updated)

                            details.add(
                                ItemHead.create(
                                    ItemHead(
                                        2,
                                        updatedTitle,
                                        false,
                                        latestItems,
                                        false
                                    )
                                )
                            )

                            adsId?.let { ads ->
                                if (ads.isNotEmpty()) {

                                    // The comparison is exact and case-sensitive, so "FAN" takes
                                    // the ItemSmallNative branch.
                                    if (appId == "fan") {
                                        details.add(
                                            FanNativeSmall.create(
                                                FanNativeSmall(
                                                    unit = ads
                                                )
                                            )
                                        )
                                    } else {
                                        details.add(
                                            ItemSmallNative.create(
                                                ItemSmallNative(
                                                    unit = ads
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            val mostItems = ArrayList<CommonListItemViewModel>()
                            if (dataEntity.most.isNotEmpty()){
                                dataEntity.most.forEach { most ->
                                    mostItems.add(ItemMost.create(most))
                                }
                            }

                            val mostViewedTitle = context.getString(R.string.section_most_view)

                            // This head uses 3 where the updated head uses 2, and true where that
                            // head uses false in its last argument.
                            details.add(
                                ItemHead.create(
                                    ItemHead(
                                        3,
                                        mostViewedTitle,
                                        false,
                                        mostItems,
                                        true
                                    )
                                )
                            )

                            // The final order is the updated-section head, then the optional ad
                            // row, then the most-viewed head, so 2 rows without the ad row or 3
                            // with it.
                            mutableData.value =details

                        }
                    }
                }

            })

        }
    }
}
