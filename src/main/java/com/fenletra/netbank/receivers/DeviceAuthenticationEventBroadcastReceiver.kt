/*
 * Keeps the latest pairing of screen state and keyguard state in a behaviour subject. The subject
 * is seeded at construction from the current display states, with the keyguard assumed locked.
 * Each screen-on, screen-off or user-present broadcast pushes a new state built from that action
 * and a fresh keyguard reading. Callers either read the current value at once or subscribe to the
 * current value and every later change.
 */
package com.fenletra.netbank.receivers

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.view.Display
import com.fenletra.netbank.extensions.getDisplayManager
import com.fenletra.netbank.extensions.getKeyguardManager
import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthState
import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthenticationTracker
import com.fenletra.netbank.feature.tokenisation.states.KeyGuardState
import com.fenletra.netbank.feature.tokenisation.states.ScreenState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

/**
 * An implementation of [DeviceAuthenticationTracker] which tracks screen and keyguard state changes.
 */
class DeviceAuthenticationEventBroadcastReceiver(context: Context) : BroadcastReceiver(),
    DeviceAuthenticationTracker {

    // Obtained once at construction and reused by [getState] on each broadcast.
    private val keyguardManager: KeyguardManager = context.getKeyguardManager()!!
    /**
     * The seed reports LOCKED whatever the real keyguard state is, until the first handled
     * broadcast replaces it.
     */
    private val deviceAuthenticationBehaviourSubject: BehaviorSubject<DeviceAuthState> =
        BehaviorSubject.createDefault(
            DeviceAuthState(
                toScreenState(isScreenOn(context)),
                KeyGuardState.LOCKED
            )
        )

    private fun isScreenOn(context: Context): Boolean =
        context.getDisplayManager()?.displays?.any { display ->
            // the screen counts as on when any display is not off
            display.state != Display.STATE_OFF
        } ?: false

    private fun toScreenState(isScreenOn: Boolean) =
        if (isScreenOn) ScreenState.ON else ScreenState.OFF

    /**
     * This returns without waiting because the subject always holds a value from its default.
     */
    override fun getDeviceAuthState(): DeviceAuthState =
        deviceAuthenticationBehaviourSubject.blockingFirst()

    /**
     * A null manager or one without a secure lock gives UNAVAILABLE; otherwise isKeyguardLocked
     * picks LOCKED or UNLOCKED.
     */
    fun KeyguardManager?.getState(): KeyGuardState =
        this?.let {
            if (it.isKeyguardSecure) {
                when (it.isKeyguardLocked) {
                    true -> KeyGuardState.LOCKED
                    false -> KeyGuardState.UNLOCKED
                }
            } else KeyGuardState.UNAVAILABLE
        } ?: KeyGuardState.UNAVAILABLE

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action emits nothing; USER_PRESENT is reported as screen on.
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                deviceAuthenticationBehaviourSubject.onNext(DeviceAuthState(ScreenState.ON, keyguardManager.getState()))
            }
            Intent.ACTION_SCREEN_OFF -> {
                deviceAuthenticationBehaviourSubject.onNext(DeviceAuthState(ScreenState.OFF, keyguardManager.getState()))
            }
            Intent.ACTION_USER_PRESENT -> {
                deviceAuthenticationBehaviourSubject.onNext(DeviceAuthState(ScreenState.ON, keyguardManager.getState()))
            }
        }
    }

    /**
     * BUFFER keeps every emitted state for a slow subscriber instead of dropping any.
     */
    override fun watchDeviceAuthenticationChanges(): Flowable<DeviceAuthState> =
        deviceAuthenticationBehaviourSubject.toFlowable(BackpressureStrategy.BUFFER)
}
