/*
 * Watches authentication-level changes and schedules a one-off app-links cache refresh when the
 * user first signs in. A change qualifies only if the previous level was NON_AUTHENTICATED and the
 * new level is one of four signed-in levels with the stepped-up flag set. For example,
 * NON_AUTHENTICATED to PIN with step-up qualifies, but PIN to BIOMETRIC does not.
 */
package com.fenletra.applinkmap.ui.worker

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.AuthLevel
import javax.inject.Inject

class AppLinksCacheUpdateWorkInitialiser @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val context: Context
) {
    fun initialiseAppLinkCacheWorkerListener() {
        authenticationManager.authenticationLevel()
            .filter {
                (it.previous.level == AuthLevel.NON_AUTHENTICATED) && (it.current.level in setOf(
                    AuthLevel.DEVICE_ONLY,
                    AuthLevel.PIN,
                    AuthLevel.PASSWORD,
                    AuthLevel.BIOMETRIC
                )) && it.current.isSteppedUp
            }
            .subscribe({
                // Every qualifying change enqueues a fresh one-time request. Errors from the
                // stream go to an empty handler and are dropped.
                WorkManager.getInstance(context)
                    .enqueue(
                        OneTimeWorkRequest.from(AppLinksCacheUpdateWorker::class.java)
                    )
            }, {})
    }
}
