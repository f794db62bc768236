/*
 * Forwards a click on whatever view it is attached to straight to the fragment's exitApp.
 */
package app.exit.listeners

import android.view.View
import com.mirivia.videokids.mvvm.exit.ExitFragment

class ExitClickListener (private val fragment: ExitFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.exitApp()
    }

}
