package com.fenletra.profileswitching.ui.onboarding.view

import androidx.compose.runtime.Composable

/**
 * Receives its back action from the navigation builder, so the screen needs no NavHostController.
 */
@Composable
fun BusinessProfileSelectEntityScreen(navigateBack: () -> Unit){
    // TODO: Business Profile Onboarding | Build Select Entity Screen
}
