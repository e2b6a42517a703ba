/*
 * On each destination change it ends the previous session frame and starts one named
 * route=<route>, so at most one frame is open. On disposal it ends any open frame and removes the
 * listener. The effect is keyed on Unit, so a different navController is not picked up.
 */
package com.fenletra.netbank.core.sessiontracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

@Composable
fun NavigationSessionTracker(
    navController: NavController,
    wrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()
) {
    DisposableEffect(Unit) {
        var sessionFrame: SessionFrameWrapper? = null

        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            sessionFrame?.end()
            sessionFrame = wrapper.startSessionFrame("route=${destination.route}")
        }
        navController.addOnDestinationChangedListener(listener)

        onDispose {
            sessionFrame?.end()
            sessionFrame = null
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}
