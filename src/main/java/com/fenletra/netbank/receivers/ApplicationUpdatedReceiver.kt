/*
 * Handles a broadcast by logging its action and then running the injected app link update
 * processor.
 */
package com.fenletra.netbank.receivers

import android.content.Context
import android.content.Intent
import com.fenletra.deeplink.business.applinkmap.AppLinkApplicationUpdateProcessor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * This broadcast receiver is invoked to improve multidex startup time on app updates
 */
@AndroidEntryPoint
class ApplicationUpdatedReceiver : Hilt_ApplicationUpdatedReceiver() {

    @Inject
    lateinit var appLinkProcessor: AppLinkApplicationUpdateProcessor

    override fun onReceive(context: Context, intent: Intent) {
        // The super call must come first, because the generated Hilt base injects fields there;
        // otherwise appLinkProcessor would be uninitialised below.
        super.onReceive(context, intent)
        Timber.d("Package replaced broadcast received to improve multidex startup time on app updates ${intent.action}")
        appLinkProcessor.execute()
    }
}
