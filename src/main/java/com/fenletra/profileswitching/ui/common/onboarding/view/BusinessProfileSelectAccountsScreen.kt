package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.compose.runtime.Composable

/**
 * Function that shows the business profile select accounts screen.
 *
 * @param navigateBack The action to perform when the back button is pressed.
 */
@Composable
fun BusinessProfileSelectAccountsScreen(
  navigateBack: () -> Unit,
) {

}
