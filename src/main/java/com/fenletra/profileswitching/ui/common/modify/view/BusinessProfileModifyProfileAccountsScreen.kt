/*
 * Composable shown at the modify-profile-accounts destination; it takes a back-navigation
 * callback.
 */
package com.fenletra.profileswitching.ui.common.modify.view

import androidx.compose.runtime.Composable

@Composable
fun BusinessProfileModifyProfileAccountsScreen(
    navigateBack: () -> Unit,
) {

}
