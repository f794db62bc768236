/*
 * Opens SearchActivity, built by its createIntent, when the search menu item is tapped.
 */
package app.main.listeners

import android.view.MenuItem
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.search.SearchActivity

class MenuSearchListener(private val activity: MainActivity) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // True marks the click as handled; any other item id returns false, leaving it to other
        // handlers.
        return when (item.itemId) {
            R.id.menu_search -> {
                activity.startActivity(SearchActivity.createIntent(activity))
                true
            }
            else -> false
        }
    }

}
