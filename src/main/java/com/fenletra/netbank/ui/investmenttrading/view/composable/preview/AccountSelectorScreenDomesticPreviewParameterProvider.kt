package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DialogConfiguration
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount

/**
 * Preview data for the account selector with three accounts of different labels, so each ownership
 * type renders in one preview.
 */
class AccountSelectorScreenDomesticPreviewParameterProvider :
    PreviewParameterProvider<AccountSelectorStateData> {

    private val individualTradingAccount = DisplayAccount(
        accountId = "7cafff9320",
        shortName = "Jordan's shared trading",
        commSecAccountNumber = "12345678",
        bsb = "12345678",
        label = "Individual",
        balanceText = "",
        amountText = ""
    )

    /**
     * A long two-person name checks how the row wraps or truncates long account names.
     */
    private val jointTradingAccount = DisplayAccount(
        accountId = "7cafff9324",
        shortName = "Mr Jordan Lee Carter & Mrs Anna Rose Carter",
        commSecAccountNumber = "123-456 1234 5678",
        bsb = "123-456 1234 5678",
        label = "Joint",
        balanceText = "",
        amountText = ""
    )

    private val companyTradingAccount = DisplayAccount(
        accountId = "7cafff9321",
        shortName = "C&Co. Pty Ltd",
        commSecAccountNumber = "123-456 1234 0000",
        bsb = "123-456 1234 0000",
        label = "Company",
        balanceText = "",
        amountText = ""
    )

    /**
     * Order here is the order rows appear in the preview.
     */
    private val listOfAccounts = listOf(
        individualTradingAccount,
        jointTradingAccount,
        companyTradingAccount
    )

    private val dialogConfiguration = DialogConfiguration(
        title = "Choose an account",
        message = "Choose which account you'd like to use as your trading account",
        buttonTitle = "OK"
    )

    /**
     * Preselects the joint account, the middle item, so the preview shows a selected row between
     * unselected ones.
     */
    override val values = sequenceOf(
        AccountSelectorStateData(
            title = "Buy HBC",
            subTitle = "Choose an account to trade with",
            details = "You can only view accounts you can trade with in the HarbourBank app. " +
                "To trade with other accounts, go to the HarbourSec app or website.",
            selectedAccountId = jointTradingAccount.accountId,
            accounts = listOfAccounts,
            footerButtonText = "Next",
            dialogConfiguration = dialogConfiguration
        )
    )
}
