/*
 * Composable that renders LogOutUI with the user-logout string, two no-op callbacks and true as
 * the last argument.
 */
package com.fenletra.dashboard.ui.feature.logout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.dashboard.ui.R

@Composable
fun LogOutByUserItem() {
    LogOutUI(
        stringResource(R.string.log_out_by_user),
        {},
        {},
        true
    )
}
