/*
 * Supplies account selector preview data for the everyday investing case, with two accounts and
 * none chosen. Its hashes repeat those of the domestic provider, but the names and type names
 * differ. With selectedAccountHash set to null, the preview shows the selector before any account
 * is picked. The title, disclaimer and dialog text are empty strings.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DialogConfiguration
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount

class SelectAccountEverydayPreviewParameterProvider :
    PreviewParameterProvider<AccountSelectorStateData> {

    private val fenleTraAccount = DisplayAccount(
        accountNumberHash = "7cafff9320",
        accountName = "Alex Black",
        accountNumber = "12345678",
        accountDisplayedNumber = "12345678",
        accountTypeName = "Everyday Investing - Individual",
        accountNumberContentDescription = "",
        accountTypeNameContentDescription = ""
    )

    private val fenleTraAccount2 = DisplayAccount(
        accountNumberHash = "7cafff9324",
        accountName = "Sam Smith",
        accountNumber = "123-456 1234 5678",
        accountDisplayedNumber = "123-456 1234 5678",
        accountTypeName = "Everyday Investing - Authority",
        accountNumberContentDescription = "",
        accountTypeNameContentDescription = ""
    )

    /**
     * Two accounts, individual and authority, in that order.
     */
    private val listOfAccounts = listOf(
        fenleTraAccount,
        fenleTraAccount2
    )

    /**
     * Dialog with a title and an OK button only; its body text is empty.
     */
    private val dialogConfiguration = DialogConfiguration(
        title = "Choose an account to continue",
        text = "",
        confirmButtonTitle = "OK"
    )

    /**
     * One state with hint and button texts and no preselected account.
     */
    override val values = sequenceOf(
        AccountSelectorStateData(
            title = "",
            hint = "Choose an account",
            disclaimer = "",
            selectedAccountHash = null,
            accountList = listOfAccounts,
            confirmButtonTitle = "Next",
            alertDialog = dialogConfiguration
        )
    )
}
