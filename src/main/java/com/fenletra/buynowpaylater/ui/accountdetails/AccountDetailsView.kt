/*
 * Declares the operations that the code driving a buy-now-pay-later account screen can call on it.
 * These cover rendering the header, spending insights, repayments, transactions and purchases as
 * lists of BaseAccountDetailsModel, showing placeholders and errors per section, offering pay
 * action sheets, and moving to other pages. The interface adds these to AccountDetailsBaseView, so
 * an implementation must satisfy both contracts. It holds no state and fixes no call order, and
 * the methods under the navigation comment open other pages rather than change this one.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.accounts.details.ui.api.AccountDetailsBaseView
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.CollectionsAccountStatusContent
import com.fenletra.buynowpaylater.business.accountdetails.model.MinInstalmentThresholdStatusContent
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel

interface AccountDetailsView : AccountDetailsBaseView {

    fun showHeader(headerItems: List<BaseAccountDetailsModel>)

    fun showSpendingInsights(spendingInsight: BaseAccountDetailsModel.SpendingInsight)

    fun showLocalContentForCollectionsError()

    fun showFullRepaymentInfoBottomSheet(
        content: MinInstalmentThresholdStatusContent
    )

    fun showLocalFullRepaymentInfoBottomSheet()

    fun showRepaymentsError(loadMore: Boolean)

    fun showRepayments(repaymentItems: List<BaseAccountDetailsModel>)

    fun showRepaymentAccountInCollectionsError(
        collectionsAccountStatusContent: CollectionsAccountStatusContent
    )

    fun showRepaymentsPlaceholders()

    fun showPayHeaderActionSheet(
        title: String,
        payNowOption: String,
        selectRepaymentsOption: String,
        instalmentIds: List<String>,
        salesProductCode: String?
    )

    /**
     * Fallback variant of the header pay sheet that takes a raw total and account names instead of
     * a ready-made title and option strings; repaymentAccountName defaults to null, so callers may
     * leave it out.
     */
    fun showPayHeaderActionSheetFallbackCopy(
        total: String,
        stepPayAccountName: String,
        instalmentIds: List<String>,
        repaymentAccountName: String? = null,
        salesProductCode: String?
    )

    fun showPayInstalmentActionSheet(
        title: String,
        payNowOption: String,
        selectRepaymentsOption: String,
        instalmentIds: List<String>,
        salesProductCode: String?
    )

    /**
     * Mirrors the header fallback but for a single instalment amount, with the same optional
     * repaymentAccountName.
     */
    fun showPayInstalmentActionSheetFallbackCopy(
        amount: String,
        stepPayAccountName: String,
        instalmentIds: List<String>,
        repaymentAccountName: String? = null,
        salesProductCode: String?
    )

    /**
     * instalmentIds is nullable here, unlike in the action sheet methods, so callers may open the
     * selector without a preset list of instalments.
     */
    fun showRepaymentSelector(accountNumberHash: String, instalmentIds: List<String>?)

    fun showPaymentResult(result: PayNowResultArgs)

    fun showPurchases(purchases: List<BaseAccountDetailsModel>)

    fun showTransactionsPlaceholders()

    fun showErrorPage(salesProductCode: String?)

    fun showTransactionsError()

    fun showTransactions(transactionItems: List<BaseAccountDetailsModel>)

    fun showMoreTransactions(transactionItems: List<BaseAccountDetailsModel>)

    /**
     * Takes only a page token, not items, unlike showMoreTransactions.
     */
    fun showMorePurchases(pageToken: String)

    fun showSearchButton()

    fun hideSearchButton()

    fun onCategoryUpdated(updateTransactionRecords: List<UpdateTransactionCategoryModel>)

    // Navigation
    fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String?
    )

    fun toSearchFilterPage(account: Account, isFallBackExperience: Boolean)

    fun toTransactionDetailPage(
        accountIdentifier: String,
        transactionId: String
    )

    fun toSpendCategorySummaryPage(
        account: Account,
        accountIdentifier: String,
        isLegacySpendTracker: Boolean
    )
}
