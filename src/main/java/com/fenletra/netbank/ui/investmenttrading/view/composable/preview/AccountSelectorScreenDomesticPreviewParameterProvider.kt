package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DialogConfiguration
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount

/**
 * Supplies account selector preview data for the domestic trading case, with three account types
 * and one account already chosen.
 */
class AccountSelectorScreenDomesticPreviewParameterProvider :
    PreviewParameterProvider<AccountSelectorStateData> {

    /**
     * The three sample accounts have different hashes, so selectedAccountHash below can single out
     * one of them. Their content descriptions are left empty.
     */
    private val individualTradingAccount = DisplayAccount(
        accountNumberHash = "7cafff9320",
        accountName = "Jordan's shared trading",
        accountNumber = "12345678",
        accountDisplayedNumber = "12345678",
        accountTypeName = "Individual",
        accountNumberContentDescription = "",
        accountTypeNameContentDescription = ""
    )

    private val jointTradingAccount = DisplayAccount(
        accountNumberHash = "7cafff9324",
        accountName = "Mr Jordan Lee Carter & Mrs Anna Rose Carter",
        accountNumber = "123-456 1234 5678",
        accountDisplayedNumber = "123-456 1234 5678",
        accountTypeName = "Joint",
        accountNumberContentDescription = "",
        accountTypeNameContentDescription = ""
    )

    private val companyTradingAccount = DisplayAccount(
        accountNumberHash = "7cafff9321",
        accountName = "C&Co. Pty Ltd",
        accountNumber = "123-456 1234 0000",
        accountDisplayedNumber = "123-456 1234 0000",
        accountTypeName = "Company",
        accountNumberContentDescription = "",
        accountTypeNameContentDescription = ""
    )

    /**
     * Individual, joint and company accounts, passed to accountList in this order.
     */
    private val listOfAccounts = listOf(
        individualTradingAccount,
        jointTradingAccount,
        companyTradingAccount
    )

    /**
     * Texts for the alert dialog held in the state's alertDialog field.
     */
    private val dialogConfiguration = DialogConfiguration(
        title = "Choose an account",
        text = "Choose which account you'd like to use as your trading account",
        confirmButtonTitle = "OK"
    )

    /**
     * One preview state; its selectedAccountHash is the joint account's hash, so that account is
     * the one preselected.
     */
    override val values = sequenceOf(
        AccountSelectorStateData(
            title = "Buy HBC",
            hint = "Choose an account to trade with",
            disclaimer = "You can only view accounts you can trade with in the HarbourBank app. " +
                "To trade with other accounts, go to the HarbourSec app or website.",
            selectedAccountHash = jointTradingAccount.accountNumberHash,
            accountList = listOfAccounts,
            confirmButtonTitle = "Next",
            alertDialog = dialogConfiguration
        )
    )
}
