/*
 * Checks connectivity through the ConnectivityManager system service.
 */
package com.mirivia.videokids.base.platform

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network before a request is sent.
 */
class NetworkHandler(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A missing service or no active network gives false. activeNetworkInfo is deprecated,
        // hence the suppression.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
