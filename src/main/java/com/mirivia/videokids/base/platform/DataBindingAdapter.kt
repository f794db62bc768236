/*
 * A top-level function that forwards to the ImageView.loadImage extension.
 */
package com.mirivia.videokids.base.platform

import android.widget.ImageView
import com.mirivia.videokids.base.extension.loadImage

/**
 * Called by the binding classes for the image views of the list rows.
 */
fun loadImage(view: ImageView, url: String?) {
    view.loadImage(url)
}
