/*
 * View helpers for inflating rows, loading images with Glide and showing snackbars.
 */
package com.mirivia.videokids.base.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

/**
 * Inflates a row layout for this parent without attaching it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Loads the image at url into this view; a null url clears it.
 */
fun ImageView.loadImage(url: String?) {
    // Glide.with(this) ties the load to the view's lifecycle, and into(this) replaces any earlier
    // load on the same view, so a recycled row does not keep a stale image.
    Glide.with(this).load(url).into(this)
}

/**
 * Shows a short message at the bottom of the screen that holds this view.
 */
fun View.alert(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
