/*
 * Keeps an authenticated user's session timer armed across pause, resume and user interaction. On
 * pause it picks a timeout, stores the absolute elapsed-realtime deadline in app preferences and
 * arms SessionTimeoutReceiver as backgrounded. On resume it checks that stored deadline, posts a
 * SessionTimeoutEvent if the deadline has passed, clears it, and rearms the timer with the
 * session_timeout_ms resource. Every path goes through updateSessionTimeout, which cancels the
 * receiver instead when no user is authenticated.
 */
package com.fenletra.netbank.base

import android.content.Context
import android.os.SystemClock
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.receivers.SessionTimeoutReceiver
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import timber.log.Timber
import de.greenrobot.event.EventBus
import javax.inject.Inject

class SessionTimeoutControllerImpl
@Inject constructor(
    private val uiAuthTools: UiAuthTools,
    private val context: Context,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val navigationStateTracker: NavigationStateTracker,
    private val defaultBackgroundTimeout: Int,
    private val eventBus: EventBus
): SessionTimeoutController {

    /**
     * @param backgrounded whether this method is called by onPause.
     * @param timeoutMilliseconds the session timer will be triggered as of this amount of time
     * into the future.
     */
    private fun updateSessionTimeout(backgrounded: Boolean, timeoutMilliseconds: Long) {
        // Only an authenticated user gets an armed timer; otherwise any pending receiver is
        // cancelled.
        if (uiAuthTools.userIsAuthenticated()) {
            SessionTimeoutReceiver.set(context, backgrounded, timeoutMilliseconds)
        } else {
            SessionTimeoutReceiver.cancel(context)
        }
    }

    override fun onAppPaused() {
        // While external navigation is active, the shorter session_timeout_ms resource is used
        // instead of the stored BackgroundTimeoutMs preference or the injected default.
        val timeoutMs = if (navigationStateTracker.isExternalNavigationActive()) {
            context.resources.getInteger(R.integer.session_timeout_ms)
        } else {
            appPreferences.get("BackgroundTimeoutMs", defaultBackgroundTimeout)
        }

        // elapsedRealtime keeps counting while the device sleeps, so the stored deadline stays
        // comparable on resume; for example, now 1,000,000 plus a timeout of 300,000 stores
        // 1,300,000.
        appPreferences.set(SessionTimeoutController.PREF_KEY,
                SystemClock.elapsedRealtime() + timeoutMs.toLong())

        updateSessionTimeout(backgrounded = true, timeoutMilliseconds = timeoutMs.toLong())
    }

    override fun onAppResumed() {
        val pendingLogoutTime = appPreferences.get(SessionTimeoutController.PREF_KEY, 0L)
        val currentTime = SystemClock.elapsedRealtime()

        // Zero means no deadline was stored. A stored deadline below the current time means the
        // background timeout elapsed before resume, so the logout event is posted here as a
        // fallback.
        if (pendingLogoutTime != 0L && pendingLogoutTime < currentTime) {
            eventBus.post(SessionTimeoutEvent(
                null, "backgrounded"
            ))
            Timber.Forest.tag("LOGOUT_FALLBACK")
                    .w("Session timeout was triggered by fallback mechanism, pendingLogoutTime: " + pendingLogoutTime + ", currentTime: " + currentTime)
        }

        // Cleared on every resume so that a later resume cannot act on the same deadline again.
        appPreferences.set(SessionTimeoutController.PREF_KEY, 0L)

        updateSessionTimeout(backgrounded = false, timeoutMilliseconds =
                context.resources.getInteger(R.integer.session_timeout_ms).toLong())
    }

    override fun onUserInteraction() {
        updateSessionTimeout(backgrounded = false, timeoutMilliseconds =
                context.resources.getInteger(R.integer.session_timeout_ms).toLong())
    }
}
