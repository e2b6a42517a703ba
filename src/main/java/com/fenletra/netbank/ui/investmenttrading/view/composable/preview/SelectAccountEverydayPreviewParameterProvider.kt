package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DialogConfiguration
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount

/**
 * Preview data for choosing an everyday-investing account, with no account selected initially.
 */
class SelectAccountEverydayPreviewParameterProvider :
    PreviewParameterProvider<AccountSelectorStateData> {

    private val fenleTraAccount = DisplayAccount(
        accountId = "7cafff9320",
        shortName = "Alex Black",
        commSecAccountNumber = "12345678",
        bsb = "12345678",
        label = "Everyday Investing - Individual",
        balanceText = "",
        amountText = ""
    )

    /**
     * The second account's "Authority" label sets it apart from the individual account in the
     * list.
     */
    private val fenleTraAccount2 = DisplayAccount(
        accountId = "7cafff9324",
        shortName = "Sam Smith",
        commSecAccountNumber = "123-456 1234 5678",
        bsb = "123-456 1234 5678",
        label = "Everyday Investing - Authority",
        balanceText = "",
        amountText = ""
    )

    private val listOfAccounts = listOf(
        fenleTraAccount,
        fenleTraAccount2
    )

    /**
     * An empty message leaves the dialog with only its title and button.
     */
    private val dialogConfiguration = DialogConfiguration(
        title = "Choose an account to continue",
        message = "",
        buttonTitle = "OK"
    )

    /**
     * selectedAccountId is null, so the preview shows the state before the user picks an account.
     */
    override val values = sequenceOf(
        AccountSelectorStateData(
            title = "",
            subTitle = "Choose an account",
            details = "",
            selectedAccountId = null,
            accounts = listOfAccounts,
            footerButtonText = "Next",
            dialogConfiguration = dialogConfiguration
        )
    )
}
