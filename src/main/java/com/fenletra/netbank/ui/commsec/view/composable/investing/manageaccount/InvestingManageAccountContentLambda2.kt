/*
 * Previews InvestingManageAccountContent in its success state by building a SuccessState by hand
 * around the stubbed page content, with no-op handlers for every action.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount

@Preview(showBackground = true)
@Composable
private fun InvestingManageAccountContentLambda2() {
    // The stub is read once and placed into the state, so the state's pageContent is the same
    // shared stub content.
    val pageContent = InvestingStubs.investingManageAccountContent

    // Preview with success state
    val state = InvestingManageAccount.ManageAccountViewState.SuccessState(
        accountOpenedDate = "01/01/2021",
        accountName = "Everyday Account",
        accountNumber = "",
        linkedFenletraAccountName = "",
        isTfnShared = true,
        isPendingTfnUpdate = false,
        commsecAccountNumber = "123",
        bsbNumber = "123",
        linkedFenletraAccountNumber = "",
        pageContent = pageContent
    )
    // onHelpClick takes five parameters, all ignored with underscores, while the other three click
    // handlers take none.
    InvestingManageAccountContent(
        state = state,
        onChangeLinkedAccountClick = {},
        onShareTfnClick = {},
        onCloseAccountClick = {},
        onHelpClick = { _, _, _, _, _ -> }
    )
}
