/*
 * Hosts a bottom-navigation shell that swaps five tab fragments in one container, keeping each
 * fragment alive and hiding the one shown before. onCreate sets up view model observers: a list
 * count drives a badge on the list tab, and ad data whose appId is not "fan" starts a consent info
 * request whose results go to separate listener classes. It then selects the home tab, which runs
 * through onNavigationItemSelected into showFragment. Update info is queried in onCreate and again
 * in every onResume, and Back opens an exit sheet instead of finishing.
 */
package com.mirivia.videokids.mvvm.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.ActivityMainBinding
import com.mirivia.videokids.mvvm.exit.ExitFragment
import com.mirivia.videokids.mvvm.nav.category.CategoryFragment
import com.mirivia.videokids.mvvm.nav.feeds.FeedFragment
import com.mirivia.videokids.mvvm.nav.home.HomeFragment
import com.mirivia.videokids.mvvm.nav.list.ListFragment
import com.mirivia.videokids.mvvm.nav.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import app.main.listeners.ConsentInfoFailureListener
import app.main.listeners.ConsentInfoSuccessListener
import app.main.listeners.ImmediateUpdateListener
import app.main.listeners.InAppUpdateSuccessListener
import app.main.listeners.MenuSearchListener

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    companion object {
        /**
         * Builds a plain explicit intent for this activity, with no extras or flags.
         */
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
    }


    private lateinit var binding: ActivityMainBinding
    internal lateinit var appUpdateManager: AppUpdateManager
    /**
     * Assigned only when ad data arrives with an appId other than "fan"; consentForm starts out
     * null.
     */
    internal lateinit var consentInformation: ConsentInformation
    internal var consentForm: ConsentForm? = null

    private val viewModel: MainViewModel by viewModel()

    /**
     * Sets the app-wide night mode; on API 23 and below it also forces the local mode, applies it
     * and recreates the activity, while newer versions rely on the default-mode change alone.
     */
    fun setDarkMode(darkMode: Boolean){

            when(darkMode){
                true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                false -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            when (darkMode) {
                true -> delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                false -> delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            delegate.applyDayNight()
            recreate()
        }



    }

    /**
     * Hides the current primary fragment, then either adds the given fragment under the tag or, if
     * one with that tag already exists, shows that one and discards the new instance. For example,
     * home then list then home: home is hidden and list added, then list is hidden and the
     * existing home is shown again.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            // On the very first call there is no primary fragment yet, so nothing is hidden.
            supportFragmentManager.primaryNavigationFragment?.let { hide(it) }
            var fragment = fragment
            when (val existingFragment = supportFragmentManager.findFragmentByTag(tag)) {
                null -> add(binding.container.id, fragment, tag)
                else -> {
                    show(existingFragment)
                    fragment = existingFragment
                }
            }

            // Marking the shown fragment as primary is what lets the next call find the fragment
            // to hide.
            setPrimaryNavigationFragment(fragment)
            setReorderingAllowed(true)
        }.commitNowAllowingStateLoss()
    }

    /**
     * Back shows the exit sheet, whose exit button finishes this activity.
     */
    override fun onBackPressed() {
        ExitFragment.newInstance().show(supportFragmentManager, "EXIT_FRAGMENT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A count of 0 hides the badge; any other count shows a red badge with white text. With
        // maxCharacterCount 3, the badge shows up to 99, and a count of 150 appears as "99+".
        observe(viewModel.countList) { countList ->

            if (countList == 0) {

                binding.bottomNav.getOrCreateBadge(R.id.nav_list).apply {

                    isVisible = false

                }
            } else {

                binding.bottomNav.getOrCreateBadge(R.id.nav_list).apply {

                    backgroundColor = Color.RED
                    badgeTextColor = Color.WHITE
                    maxCharacterCount = 3
                    number = countList

                    isVisible = true

                }
            }
        }

        // Consent is requested only for ad providers other than "fan". The success and failure
        // results are handled by the listener classes.
        observe(viewModel.adData) { data ->

            if (data.appId != "fan") {

                consentInformation =
                    UserMessagingPlatform.getConsentInformation(this@MainActivity)

                val params = ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()

                consentInformation.requestConsentInfoUpdate(
                    this@MainActivity, params,
                    ConsentInfoSuccessListener(this@MainActivity),
                    ConsentInfoFailureListener
                )
            }
        }

        binding.bottomNav.apply {

            setOnNavigationItemSelectedListener(this@MainActivity)
            setOnNavigationItemReselectedListener(this@MainActivity)

            // Listeners are attached first, so setting the selected id fires
            // onNavigationItemSelected and shows the home fragment with the app name as its title.
            selectedItemId = R.id.nav_home

        }

        // appUpdateManager is created and queried only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            appUpdateManager = AppUpdateManagerFactory.create(this)

            appUpdateManager.appUpdateInfo.addOnSuccessListener(
                ImmediateUpdateListener(this)
            )
        }

    }

    /**
     * Clicks on the search item are handed to MenuSearchListener with this activity.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_main, menu)

        menu?.findItem(R.id.menu_search)?.apply {

            setOnMenuItemClickListener(MenuSearchListener(this@MainActivity))
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Reselecting a tab repeats the title and fragment steps. Because that tab's fragment already
     * exists under its tag, showFragment shows the existing fragment again.
     */
    override fun onNavigationItemReselected(item: MenuItem) {

        val titleName: String = if (item.itemId == R.id.nav_home) {

            getString(R.string.app_name)

        } else {

            item.title.toString()
        }

        supportActionBar?.title = titleName

        when (item.itemId) {

            R.id.nav_category -> showFragment(CategoryFragment.newInstance(), "CATEGORY_FRAGMENT")
            R.id.nav_feed -> showFragment(FeedFragment.newInstance(), "FEED_FRAGMENT")
            R.id.nav_home -> showFragment(HomeFragment.newInstance(), "HOME_FRAGMENT")
            R.id.nav_list -> showFragment(ListFragment.newInstance(), "MYLIST_FRAGMENT")
            R.id.nav_more -> showFragment(MoreFragment.newInstance(), "MORE_FRAGMENT")

        }

    }

    /**
     * The home tab uses the app name as its title and the other tabs use their item title.
     * Returning false for an unknown id keeps the selection from being applied.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val titleName: String = if (item.itemId == R.id.nav_home) {

            getString(R.string.app_name)

        } else {

            item.title.toString()
        }

        supportActionBar?.title = titleName

        when (item.itemId) {

            R.id.nav_category -> showFragment(CategoryFragment.newInstance(), "CATEGORY_FRAGMENT")
            R.id.nav_feed -> showFragment(FeedFragment.newInstance(), "FEED_FRAGMENT")
            R.id.nav_home -> showFragment(HomeFragment.newInstance(), "HOME_FRAGMENT")
            R.id.nav_list -> showFragment(ListFragment.newInstance(), "MYLIST_FRAGMENT")
            R.id.nav_more -> showFragment(MoreFragment.newInstance(), "MORE_FRAGMENT")
            else -> return false
        }
        return true
    }

    /**
     * Update info is requested again on every resume, this time through
     * InAppUpdateSuccessListener, before the superclass call.
     */
    override fun onResume() {

        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            InAppUpdateSuccessListener(this)
        )

        super.onResume()
    }


}
