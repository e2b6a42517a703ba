/*
 * Declares the CVP screen composable, which takes a back callback.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import androidx.compose.runtime.Composable

@Composable
internal fun BusinessProfileCvpScreen(navigateBack: () -> Unit) {
    // Renders nothing.
}
