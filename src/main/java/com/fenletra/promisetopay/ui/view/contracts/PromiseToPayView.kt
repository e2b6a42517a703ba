/*
 * Host contract for the promise-to-pay flow, covering back navigation, errors, account selection,
 * transfers and receipts. It has one show method per step screen, and its parameters mirror the
 * properties that step's view contract declares.
 */
package com.fenletra.promisetopay.ui.view.contracts

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import java.math.BigDecimal

/**
 * View for the Promise to Pay experiences with some utility functions
 */
interface PromiseToPayView : BaseMvpView {
    fun onBack()
    fun showError(message: String)
    fun showSelectFromAccount(transactionalAccounts: List<Account>)
    fun showReceipt(receiptDto: NavigationReceiptDto)
    fun finishExperience()
    fun showTransferDialog(fromAccount: Account, toAccount: Account)
    /**
     * Takes the same two accounts as showTransferDialog, plus the warning text.
     */
    fun showWarning(warning: String, fromAccount: Account, toAccount: Account)
    fun takeTheUserBack()
    /**
     * Takes the same six values that HowMuchCanYouAffordView declares as properties.
     */
    fun showHowMuchCanYouAffordScreen(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        accountProductCode: String,
        arrearBucket: Int,
        accountNumber: String
    )

    /**
     * Takes a date string but no account ID or bucket, unlike the neighbouring step methods.
     */
    fun showLetsSetReminderScreen(
        arrearAmount: BigDecimal,
        date: String,
        accountHash: String,
        accountProductCode: String
    )

    fun showThanksForAgreeingScreen(amount: String, date: String, accountProductCode: String)
    /**
     * Takes the five properties of DoYouAgreeToPayView, with no accountNumber.
     */
    fun showDoYouAgreeToPayScreen(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        accountProductCode: String,
        arrearBucket: Int
    )
}
