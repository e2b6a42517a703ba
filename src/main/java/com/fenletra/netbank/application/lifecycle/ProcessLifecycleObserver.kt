package com.fenletra.netbank.application.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.netbank.base.NavigationStateTracker
import com.fenletra.netbank.base.SessionTimeoutController
import javax.inject.Inject

/**
 * Observes the application's process lifecycle. Example usage: managing a timeout when
 * the user has been inactive or background for longer than the allowed duration.
 */
class ProcessLifecycleObserver @Inject constructor(
        private val navigationStateTracker: NavigationStateTracker,
        private val sessionTimeoutController: SessionTimeoutController
) : DefaultLifecycleObserver {

    /**
     * Clears the external-navigation flag on every resume before the timeout controller sees the
     * resume.
     */
    override fun onResume(owner: LifecycleOwner) = with(Unit) {
        // Reset this value
        navigationStateTracker.deactivateExternalNavigation()
        sessionTimeoutController.onAppResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        sessionTimeoutController.onAppPaused()
    }
}
