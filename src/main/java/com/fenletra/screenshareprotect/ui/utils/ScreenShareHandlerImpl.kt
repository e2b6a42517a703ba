/*
 * Watches the app's activities to enforce screen share protection. Once initialise registers it as
 * lifecycle callbacks, each created AppCompatActivity gets its window's FLAG_SECURE tied to the
 * use case's remaining-seconds flow while the control flag is on. On Android 15 and later, each
 * started activity also registers a screen recording callback. Recording states go through
 * notifyState, which opens the proxy cover activity when recording becomes visible and the
 * remaining time has run out, and broadcasts closeCoverPage for any other state. A count of
 * started activities decides when the shared consumer is removed.
 */
package com.fenletra.screenshareprotect.ui.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase
import com.fenletra.screenshareprotect.ui.activity.ScreenShareProtectProxyActivity
import com.fenletra.screenshareprotect.ui.api.usecase.ScreenShareHandler

import java.util.function.Consumer

import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScreenShareHandlerImpl @Inject constructor(
    private val screenShareProtectUseCase: ScreenShareProtectUseCase,
    private val screenShareProtectionControlFlag: ScreenShareProtectionControlFlag,
    private val appContext: Context,
) : ScreenShareHandler, Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first state arrives, so notifyState can pass the first state and then drop
     * repeats.
     */
    private var recordingStateLastReceived: Int? = null
    /**
     * Built once and reused for every cover page launch; notifyState sets its flags just before
     * starting it.
     */
    val intent = Intent(appContext, ScreenShareProtectProxyActivity::class.java)

    private val screenRecordingCallback: (Int) -> Unit = { state ->
        notifyState(state)
    }

    // One instance, so that the callback added on start is the one removed on stop
    private val screenRecordingConsumer = Consumer<Int> { screenRecordingCallback(it) }

    // Started activities share the consumer, so it is removed only when none remain started
    private var startedActivityCount = 0

    /**
     * Registers only when appContext is the Application itself; for any other Context the safe
     * cast yields null and no callbacks are attached.
     */
    override fun initialise() {
        (appContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // AppCompatActivity supplies the LifecycleOwner that handleScreenShareControl collects in;
        // other activities are left untouched.
        if (activity !is AppCompatActivity) {
            return
        }
        handleScreenShareControl(activity, activity.window)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    /**
     * Callback is added on start and removed when the last started activity stops, so only
     * visible activities listen.
     */
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        val windowManager: WindowManager = activity.windowManager
        addScreenRecordingCallback(windowManager, activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val windowManager = activity.windowManager
        // Example: starting A and B gives 2; stopping A gives 1 and keeps the consumer; stopping B
        // gives 0 and removes it through B's WindowManager.
        if (--startedActivityCount == 0) {
            removeScreenRecordingCallback(windowManager)
        }
    }

    /**
     * True, meaning time remains, clears FLAG_SECURE so the window can be captured; false sets it,
     * blocking screenshots and recording of the window.
     */
    internal fun handleScreenShare(window: Window, screenShareEnabled: Boolean) {
        if (screenShareEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    private fun notifyState(state: Int) {
        // A state equal to the last one is dropped, e.g. VISIBLE returned on a second activity's
        // start after VISIBLE from the first does nothing.
        if (recordingStateLastReceived == null || recordingStateLastReceived != state) {
            recordingStateLastReceived = state
            if (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                // The cover page opens only when the flag is on and remaining seconds are zero or
                // below; otherwise a visible recording changes nothing here.
                if (screenShareProtectionControlFlag.variation() &&
                    screenShareProtectUseCase.remainingSecondsObserver.value <= 0
                ) {
                    // NEW_TASK is needed because the launch uses the application Context, not an
                    // activity; assignment replaces any earlier flags.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(intent)
                }
            } else {
                // Any non-visible state sends a local, in-process broadcast with the
                // closeCoverPage action.
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("closeCoverPage"))
            }
        }
    }

    override fun handleScreenShareControl(lifecycleOwner: LifecycleOwner, window: Window) {
        // The timer starts whatever the flag says; the flag only gates the FLAG_SECURE collection
        // below.
        screenShareProtectUseCase.startTimerIfNeeded()
        if (screenShareProtectionControlFlag.variation()) {
            lifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on the next start, so the window
                // flag is reapplied from the current value each time.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Seconds become a boolean and only switches pass, e.g. 30, 29, 28 emit true
                    // once, and reaching 0 emits false.
                    screenShareProtectUseCase.remainingSecondsObserver.map { it > 0 }
                        .distinctUntilChanged()
                        .collect { notBreachedBannedTime ->
                            handleScreenShare(window, notBreachedBannedTime)
                        }
                }
            }
        }
    }

    private fun addScreenRecordingCallback(
        windowManager: WindowManager,
        context: Context,
    ) {
        // Screen recording callbacks exist only from API 35; below it nothing is registered and
        // notifyState is never called from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The add call returns the current state, which goes straight to notifyState so a
            // recording already running is handled on start.
            notifyState(
                windowManager.addScreenRecordingCallback(
                    context.mainExecutor,
                    screenRecordingConsumer,
                ),
            )
        }
    }

    private fun removeScreenRecordingCallback(windowManager: WindowManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Removal works because the same consumer instance was added.
            windowManager.removeScreenRecordingCallback(screenRecordingConsumer)
        }
    }
}
