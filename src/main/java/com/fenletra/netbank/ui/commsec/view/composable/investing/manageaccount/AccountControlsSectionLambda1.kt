/*
 * Renders AccountControlsSection in the IDE preview with a title, the update heading shown and
 * close account enabled, and no-op handlers for both clicks.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun AccountControlsSectionLambda1() {
    AccountControlsSection(
        title = "Controls",
        shouldShowUpdateHeading = true,
        isCloseAccountEnabled = true,
        onManageAccountClick = {},
        onCloseAccountClick = {},
    )
}
