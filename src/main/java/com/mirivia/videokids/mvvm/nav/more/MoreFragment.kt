/*
 * Hosts the More screen, which has a horizontal history list and a vertical settings list. Each
 * list observes its own stream from MoreViewModel and shows it through its own adapter, and this
 * fragment is the listener for both adapters. When the view is created, the fragment reads the
 * stored theme choice, asks the view model for the settings items and requests the Play in-app
 * review flow. A settings tap opens a confirmation dialog, an external URL or an about dialog. The
 * dark-mode switch saves the choice and passes it to MainActivity.
 */
package com.mirivia.videokids.mvvm.nav.more

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirivia.videokids.BuildConfig
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.FragmentMoreBinding
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.nav.more.item.history.HistoryViewHolder
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory
import com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore
import com.mirivia.videokids.mvvm.nav.more.item.more.MoreViewHolder
import com.google.android.play.core.review.ReviewManagerFactory
import app.more.listeners.ClearHistoryDialogListener
import app.more.listeners.ClearPlaylistDialogListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : Fragment(), HistoryViewHolder.OnHistoryListener, MoreViewHolder.OnMoreListener {

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    internal val moreViewModel: MoreViewModel by viewModel()

    /**
     * Both adapters live as long as the fragment, not its view, so they are reused when the view
     * is recreated.
     */
    private val historyAdapter: HistoryAdapter = HistoryAdapter()

    private val moreAdapter: MoreAdapter = MoreAdapter()

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below depend on being
     * called inside that window.
     */
    private var fragmentMoreBinding: FragmentMoreBinding? = null

    companion object {
        fun newInstance(): MoreFragment = MoreFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentMoreBinding = FragmentMoreBinding.inflate(inflater, container, false)
        return fragmentMoreBinding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters makes these fragment-lifetime adapters drop their link to the
        // destroyed RecyclerViews before the binding is released.
        fragmentMoreBinding?.recyclerViewHistory?.adapter = null
        fragmentMoreBinding?.recyclerViewSettings?.adapter = null
        fragmentMoreBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop with the view. Each emission
        // runs clear before add on the adapter.
        viewLifecycleOwner.observe(moreViewModel.histories) {
            historyAdapter.clear()
            historyAdapter.add(it)
        }

        viewLifecycleOwner.observe(moreViewModel.mores) {
            moreAdapter.clear()
            moreAdapter.add(it)
        }

        // The preferences file and the key inside it both use the R.string.mode name. No stored
        // value or an empty one fetches light items, the dark string fetches dark items and the
        // light string fetches light items. Any other value makes no fetch.
        val prefs: SharedPreferences? = activity?.getSharedPreferences(getString(R.string.mode), Context.MODE_PRIVATE)
        val selectedMode = prefs?.getString(getString(R.string.mode), null)
        when {
            selectedMode.isNullOrEmpty() -> {
                fetchMoreForTheme(false)
            }
            selectedMode == getString(R.string.mode_dark) -> {
                fetchMoreForTheme(true)
            }
            selectedMode == getString(R.string.mode_light) -> {
                fetchMoreForTheme(false)
            }
        }

        // Both lists have nested scrolling turned off, so they do not take part in nested
        // scrolling with a parent.
        fragmentMoreBinding!!.recyclerViewHistory.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = historyAdapter
        }
        historyAdapter.itemHistoryListener = this

        fragmentMoreBinding!!.recyclerViewSettings.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = moreAdapter
        }
        moreAdapter.onMoreListener = this

        // The review request runs on every onViewCreated. launchReviewFlow is called only when the
        // request succeeds and the fragment still has an activity, and it receives the ReviewInfo
        // from the task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context?.let {
                val manager = ReviewManagerFactory.create(it)
                val request = manager.requestReviewFlow()
                // Show the in-app review dialog once the review flow is ready
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        activity?.let { hostActivity ->
                            manager.launchReviewFlow(hostActivity, task.result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no context; otherwise it passes the theme flag to
     * fetchMore.
     */
    fun fetchMoreForTheme(isDarkMode: Boolean) {
        context?.let {
            moreViewModel.fetchMore(it, isDarkMode)
        }
    }

    /**
     * Stores the choice under the same file and key that onViewCreated reads, so the next view
     * creation fetches items for that theme; apply() writes asynchronously. Returns early when
     * there is no activity; otherwise the host must be a MainActivity for the cast to succeed.
     */
    override fun switchDarkMode(isDarkMode: Boolean) {

        val prefs: SharedPreferences = activity?.getSharedPreferences(getString(R.string.mode), Context.MODE_PRIVATE) ?: return
        prefs.apply {
            edit().apply {
                putString(getString(R.string.mode), if (isDarkMode) getString(R.string.mode_dark) else getString(R.string.mode_light))
                apply()
            }
        }

        (activity as MainActivity).setDarkMode(isDarkMode)
    }

    /**
     * Converts the tapped history entry into an ItemDetail and opens DetailActivity with it.
     */
    override fun itemHistoryTapped(itemHistory: ItemHistory) {
        val itemDetail = ItemDetail.fromItemHistory(itemHistory)
        startActivity(context?.let { DetailActivity.newInstance(it, itemDetail) })
    }

    override fun itemMoreTapped(itemMore: ItemMore) {
        // Ids 1 and 2 ask for confirmation and hand the yes button to a listener object built with
        // this fragment. Ids 3, 4 and 6 open fixed URLs, id 5 formats its URL with the application
        // id, and id 7 shows an about dialog titled with the app name. Any other id does nothing.
        when (itemMore.id) {
            1 -> {
                context?.let {
                    AlertDialog.Builder(it).apply {
                        setMessage(getString(R.string.txt_message_clear_playlists))
                            .setPositiveButton(getString(R.string.txt_yes), ClearPlaylistDialogListener(this@MoreFragment))
                            .setNegativeButton(getString(R.string.txt_no)) { dialog, _ -> dialog.dismiss() }
                        create()
                        show()
                    }
                }
            }
            2 -> {
                context?.let {
                    AlertDialog.Builder(it).apply {
                        setMessage(getString(R.string.txt_message_clear_history))
                            .setPositiveButton(getString(R.string.txt_yes), ClearHistoryDialogListener(this@MoreFragment))
                            .setNegativeButton(getString(R.string.txt_no)) { dialog, _ -> dialog.dismiss() }
                        create()
                        show()
                    }
                }
            }
            3 -> {
                val url = getString(R.string.url_terms)
                openUrl(url)
            }
            4 -> {
                val url = getString(R.string.url_privacy)
                openUrl(url)
            }
            5 -> {
                val url = getString(R.string.url_ps, BuildConfig.APPLICATION_ID)
                openUrl(url)
            }
            6 -> {
                val url = getString(R.string.url_developer)
                openUrl(url)
            }
            7 -> {
                context?.let {
                    AlertDialog.Builder(it).apply {
                        setMessage("Version 50.0726").setTitle(getString(R.string.app_name))
                        create()
                        show()
                    }
                }
            }
        }
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app can view the parsed URI.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

}
