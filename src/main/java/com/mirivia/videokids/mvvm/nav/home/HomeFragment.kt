/*
 * Shows the home screen: it inflates a view binding, observes HomeViewModel's loading flag, ad
 * settings, list data and banner data, and pushes them into a list adapter and an auto-cycling
 * banner slider. Loading is chained: each ad-settings emission makes the view model fetch data
 * using the ad identifiers, and the list and banner emissions that follow refill the adapters.
 * Taps on list or banner items are turned into ItemDetail and open DetailActivity.
 */
package com.mirivia.videokids.mvvm.nav.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.FragmentHomeBinding
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.nav.home.item.head.HeadViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(), HeadViewHolder.HeadListener, BannerAdapter.BannerListener {
    companion object {
        fun newInstance() = HomeFragment()
    }

    private val viewModel: HomeViewModel by viewModel()

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because _binding
     * is null.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment, so it outlives a view that is destroyed and recreated;
     * onDestroyView detaches it.
     */
    private val homeAdapter: HomeAdapter = HomeAdapter()
    private var bannerAdapter: BannerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            viewLifecycleOwner.observe(loading) {
                binding.progress.visibility = if (it) View.VISIBLE else View.GONE
            }
            viewLifecycleOwner.observe(adsData) {
                // Each ad-settings emission starts a fetch; it is skipped while the fragment has
                // no context.
                context?.let { c ->
                    viewModel.fetchData(c, it.nativeAd, it.appId)
                }
            }
            viewLifecycleOwner.observe(data) {
                // Clearing first makes each emission replace the list instead of appending to it.
                homeAdapter.clear()
                homeAdapter.add(it)
            }
            viewLifecycleOwner.observe(banner) {
                // The safe call skips emissions while bannerAdapter is still null.
                bannerAdapter?.addData(it)
            }
        }
        // Rebuilt on every view creation, with this fragment receiving banner taps.
        bannerAdapter = BannerAdapter(this)
        binding.slideBanner.apply {
            setSliderAdapter(bannerAdapter!!, true)
            setIndicatorAnimation(IndicatorAnimationType.WORM)
            setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            startAutoCycle()
        }
        binding.recyclerView.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = homeAdapter
        }
        // Routes taps on the head items to onLatestTapped and onMostTapped.
        homeAdapter.headListener = this
    }

    override fun onLatestTapped(itemLatest: ItemLatest) {
        // The detail intent is built only while the fragment has a context.
        startActivity(context?.let {
            DetailActivity.newInstance(it, ItemDetail.fromItemLatest(itemLatest))
        })
    }

    override fun onMostTapped(itemMost: ItemMost) {
        startActivity(context?.let {
            DetailActivity.newInstance(it, ItemDetail.fromItemMost(itemMost))
        })
    }

    override fun onBannerTapped(bannerEntity: HomeEntity.DataEntity.BannerEntity) {
        startActivity(context?.let {
            DetailActivity.newInstance(it, ItemDetail.fromBannerEntity(bannerEntity))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the fragment-lived homeAdapter from holding on to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

}
