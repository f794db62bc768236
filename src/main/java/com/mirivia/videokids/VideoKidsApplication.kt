/*
 * Starts Koin once, when the process's Application is created and before any activity, with the
 * application context and the definitions in applicationModule.
 */
package com.mirivia.videokids

import android.app.Application
import com.mirivia.videokids.base.injection.applicationModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VideoKidsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VideoKidsApplication)
            modules(applicationModule)
        }
    }
}
