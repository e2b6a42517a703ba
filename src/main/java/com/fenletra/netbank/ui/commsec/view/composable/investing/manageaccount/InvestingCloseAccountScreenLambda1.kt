/*
 * Previews InvestingCloseAccountContent using the stubbed close-account header, body and primary
 * action text, with empty success and cancel callbacks so tapping does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

@Preview(showBackground = true)
@Composable
private fun InvestingCloseAccountScreenLambda1() {
    // All three text values are read from the same stub object, so this preview shows whatever
    // that stub currently holds.
    InvestingCloseAccountContent(
        onCloseAccountSuccess = {},
        onCloseAccountCancel = {},
        header = InvestingStubs.investingManageAccountContent.closeAccount.header,
        body = InvestingStubs.investingManageAccountContent.closeAccount.body,
        primaryActionText = InvestingStubs.investingManageAccountContent.closeAccount.primaryActionText
    )
}
