/*
 * Builds the state for the account-selector screen from screen content and order-pad arguments.
 * The companion build method takes the title, hint, disclaimer and button text from the screen
 * content, and passes the ticker symbol to formatAEM for the title. It maps each account to a
 * DisplayAccount and wraps the no-selection texts in a DialogConfiguration.
 */
package com.fenletra.netbank.ui.investmenttrading.model.accountselector

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentAccountSelector
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.formatAEM

/**
 * selectedAccountHash is stored as given and may be null; it is not checked against accountList.
 */
data class AccountSelectorStateData(
    val title: String,
    val hint: String,
    val disclaimer: String,
    val selectedAccountHash: String?,
    val accountList: List<DisplayAccount>,
    val confirmButtonTitle: String,
    val alertDialog: DialogConfiguration,
) {
    companion object {
        /**
         * Each call returns a new state. accountList keeps the order of arguments.accountInfoList
         * and is empty when that list is empty. Both the displayed number and the account type go
         * through convertNumberToWords for their spoken forms.
         */
        fun build(
            accountNumberHash: String?,
            arguments: OrderPadDomesticArguments,
            screenContent: ScreenContentAccountSelector,
        ) = AccountSelectorStateData(
            title = screenContent.title.formatAEM(arguments.tickerSymbol),
            hint = screenContent.secondTitle,
            disclaimer = screenContent.disclaimer,
            selectedAccountHash = accountNumberHash,
            accountList = arguments.accountInfoList.map { account: AccountInfo ->
                DisplayAccount(
                    accountNumberHash = account.accountNumberHash,
                    accountName = account.accountName,
                    accountNumber = account.accountNumber,
                    accountDisplayedNumber = account.accountDisplayedNumber,
                    accountTypeName = account.accountType,
                    // Spoken forms for screen readers
                    accountNumberContentDescription = AccessibilityUtils.convertNumberToWords(
                        account.accountDisplayedNumber),
                    accountTypeNameContentDescription = AccessibilityUtils.convertNumberToWords(
                        account.accountType),
                )
            },
            confirmButtonTitle = screenContent.ctaButton,
            alertDialog = DialogConfiguration(
                title = screenContent.noSelectionTitle,
                text = screenContent.noSelectionDescription,
                confirmButtonTitle = screenContent.primaryActionLabel,
            )
        )
    }
}
