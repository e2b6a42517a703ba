/*
 * Previews LinkedAccountContent with the stubbed linked account page and every click handler left
 * empty.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

@Preview(showBackground = true)
@Composable
private fun LinkedAccountScreenLambda1() {
    // Marks the first stubbed account as verified by turning its accountNumber into a string;
    // first() throws if the stub's accountList is empty.
    val accountNumber = InvestingStubs.linkedAccountData.accountList.first().accountNumber.toString()
    LinkedAccountContent(
        modifier = Modifier,
        pageContent = InvestingStubs.linkedAccountData,
        verifiedAccountId = accountNumber,
        onHelpClick = { _, _ -> },
        onLinkAccountClick = { _, _ -> },
        onViewDetailsClick = {},
        onPrimaryActionClick = {},
        onSecondaryActionClick = {}
    )
}
