/*
 * Previews LinkedAccountSection with literal header, account and action strings and an empty
 * onAccountClicked, so no stub data is needed.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun LinkedAccountSectionFenleTraAccountPreview() {
    LinkedAccountSection(
        headerText = "Linked FenleTra Account",
        accountBsb = "Smart Access",
        accountName = "123-456",
        accountNumber = "1234 0001",
        actionText = "Change",
        onAccountClicked = {})
}
