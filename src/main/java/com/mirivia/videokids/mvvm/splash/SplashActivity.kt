/*
 * Shows the splash screen, asks SplashViewModel for start data and picks the next screen from the
 * answer. A successful answer with at least one entry opens MainActivity, unless the first entry's
 * app is marked new. In that case a dialog the user cannot dismiss offers to install it or to
 * exit. Any other answer shows an error notice and finishes the activity.
 */
package com.mirivia.videokids.mvvm.splash

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.splash.listener.ExitClickListener
import app.ui.dialog.splash.listener.InstallClickListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.notify
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.databinding.ActivitySplashBinding
import com.mirivia.videokids.domain.entities.StartEntity
import com.mirivia.videokids.mvvm.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    companion object {
        private const val FIRST_ENTRY = 0
    }

    private val viewModel by viewModel<SplashViewModel>()
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is registered before setup() starts the request, so onData receives the
        // result once it is published.
        observe(viewModel.data, ::onData)
        viewModel.setup()
    }

    private fun onData(startEntity: StartEntity) {
        if (startEntity.success && startEntity.data.isNotEmpty()) {
            // Only the first entry is read, and any later entries are ignored.
            val appItem = startEntity.data[FIRST_ENTRY]
            val app = appItem.app
            if (app.isNew) {
                val builder = AlertDialog.Builder(this@SplashActivity)
                builder.setMessage(getString(R.string.txt_re_new_app))
                // Back presses and outside taps cannot dismiss the dialog, so the user must choose
                // install or exit.
                builder.setCancelable(false)
                builder.setPositiveButton(
                    getString(R.string.txt_install),
                    InstallClickListener(this, app.packageName)
                )
                builder.setNegativeButton(
                    getString(R.string.txt_exit_app),
                    ExitClickListener(this)
                )
                builder.create()
                builder.show()
            } else {
                startActivity(MainActivity.createIntent(this))
            }
        } else {
            // A false success flag or no entry ends the splash with a message and does not continue
            // to MainActivity.
            notify(this, getString(R.string.txt_some_errors))
            finish()
        }
    }
}
