/*
 * Makes a dialog's bottom sheet open fully expanded on a transparent background once the dialog is
 * shown, finding the sheet container by the design_bottom_sheet id.
 */
package app.exit.listeners

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.mirivia.videokids.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The lookup runs in onShow, once the dialog content exists; if the view is missing or is
        // not a FrameLayout, the cast throws.
        val bottomSheet = dialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout

        bottomSheet.setBackgroundResource(android.R.color.transparent)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
