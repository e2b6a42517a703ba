/*
 * Previews the staff warning screen with state from getStaffWarningScreenState; the back, yes and
 * no callbacks are all empty.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.investmenttrading.view.composable.preview.getStaffWarningScreenState

@Preview
@Composable
fun StaffWarningPreview() {
    StaffWarningScreen(
        screenState = getStaffWarningScreenState(),
        onBackClicked = {},
        onYesClicked = {},
        onNoClicked = {},
    )
}
