/*
 * Composable shown at the not-eligible error route; its back callback comes from the navigation
 * builder.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.compose.runtime.Composable

@Composable
fun BusinessProfileNotEligibleErrorScreen(navigateBack: () -> Unit) {
}
