package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * The second preview renders under the Arabic locale alongside the fixed-size device preview.
 */
@Preview(device = "spec:width=411dp,height=891dp,dpi=420", showBackground = true)
@Preview(locale = "ar")
@Composable
private fun PreviewManageAccountLinkedSettlementAccountSection() {
    ManageAccountLinkedSettlementAccountSection(
        modifier = Modifier,
        sectionTitle = "Linked Settlement account",
        bsbText = "123-456",
        accountNumberText = "12345678",
        settlementAccountHashId = "07e83e81dca0f8a45d36399263143f9571d5d9c5",
        isEnabled = true,
        onBsbButtonClick = {},
        onAccountNumberButtonClick = { _ -> },
    )
}
