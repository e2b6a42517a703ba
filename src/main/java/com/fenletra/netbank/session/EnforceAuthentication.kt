/*
 * Calls onSessionExpired when the user's session ends while this composable is on screen. It gets
 * the SessionHandler from the Hilt singleton component through the application context. It then
 * fires the callback in two ways: when the logout flow yields true, which is collected only while
 * the lifecycle is at least STARTED, and when a lifecycle observer sees ON_START or ON_RESUME and
 * userIsAuthenticated returns false. The observer is tied to the current lifecycle owner and
 * removed on dispose. Without a handler, nothing is observed.
 */
package com.fenletra.netbank.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.EntryPointAccessors

import timber.log.Timber

const val TAG = "EnforceAuthentication"

@Composable
fun EnforceAuthentication(onSessionExpired: () -> Unit = {}) {

    val applicationContext = LocalContext.current.applicationContext

    val lifecycleOwner = LocalLifecycleOwner.current

    val authHandler: SessionHandler? = remember(applicationContext) {
        applicationContext?.let {
            Timber.tag(TAG).d("applicationContext not null")
            EntryPointAccessors
                .fromApplication(
                    applicationContext,
                    SessionHandlerEntrypoint::class.java
                )
                .sessionHandler
        }
    }

    // Remembered with no keys, so the lambda keeps the authHandler and onSessionExpired from the
    // first composition, even if a later recomposition passes a new callback.
    val checkAuthentication = remember {
        {
            if (authHandler != null) {
                if (!authHandler.userIsAuthenticated()) {
                    onSessionExpired()
                }
            }
        }
    }

    authHandler?.let {
        Timber.tag(TAG).d("authHandler not null")
        val loggedOut: Boolean = authHandler
            .observeLogoutFlow()
            .collectAsStateWithLifecycle(false)
            .value
        // This runs during composition, so each recomposition that still reads true calls
        // onSessionExpired again.
        if (loggedOut) {
            Timber.tag(TAG)
                .d("Logout detected from uiAuthTools in DisposableEffect")
            onSessionExpired()
        }

        // Keyed on the lifecycle owner, so a new owner disposes the old observer and registers one
        // on the new lifecycle.
        DisposableEffect(key1 = lifecycleOwner) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Timber.tag(TAG).d("ON_START from LifeCycleEventListener")
                        checkAuthentication()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        Timber.tag(TAG).d("ON_RESUME from LifeCycleEventListener")
                        checkAuthentication()
                    }

                    else -> {
                        Unit
                    }
                }
            }

            // A newly added observer receives the events up to the current state, so an already
            // resumed lifecycle delivers ON_START then ON_RESUME and runs the check twice.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

            onDispose {
                Timber.tag(TAG).d(
                    "on dispose for DisposableEffect from LifeCycleEventListener"
                )
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }
}
