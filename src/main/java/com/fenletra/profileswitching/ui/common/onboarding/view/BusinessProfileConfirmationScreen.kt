/*
 * Composable shown at the confirmation route; its back callback comes from the navigation builder.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.compose.runtime.Composable

@Composable
fun BusinessProfileConfirmationScreen(navigateBack: () -> Unit) {
}
