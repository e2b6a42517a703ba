/*
 * Starts a session frame with the given name when the composable enters composition and ends it on
 * disposal. The effect is keyed on Unit, so a changed name does not restart the frame.
 */
package com.fenletra.netbank.core.sessiontracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun LifecycleSessionTracker(name: String, wrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()) {
    DisposableEffect(Unit) {
        val sessionFrame = wrapper.startSessionFrame(name)

        onDispose {
            sessionFrame.end()
        }
    }
}
