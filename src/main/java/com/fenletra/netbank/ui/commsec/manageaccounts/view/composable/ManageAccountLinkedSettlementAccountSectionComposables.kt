/*
 * Holds only a preview of ManageAccountLinkedSettlementAccountSection, shown on a 411×891dp 420dpi
 * device with background and in the right-to-left Arabic locale.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(device = "spec:width=411dp,height=891dp,dpi=420", showBackground = true)
@Preview(locale = "ar")
@Composable
private fun PreviewManageAccountLinkedSettlementAccountSection() {
    // settlementAccountInfoAvailable is passed as true and both click callbacks do nothing; the
    // view callback ignores its single argument.
    ManageAccountLinkedSettlementAccountSection(
        modifier = Modifier,
        settlementAccount = "Linked Settlement account",
        settlementAccountBsb = "123-456",
        settlementAccountNumber = "12345678",
        settlementAccountHash = "07e83e81dca0f8a45d36399263143f9571d5d9c5",
        settlementAccountInfoAvailable = true,
        settlementAccountInfoClick = {},
        settlementAccountViewClick = { _ -> },
    )
}
