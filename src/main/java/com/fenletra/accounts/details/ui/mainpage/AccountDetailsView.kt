/*
 * Declares the operations the account details screen offers on top of AccountDetailsBaseView.
 * These are methods that render list sections or panels, show and hide pairs for elements that are
 * toggled, and methods prefixed with "to" that navigate elsewhere, most of them taking an Account.
 * Nothing here holds state or fixes a call order; the implementing screen decides both.
 * showTransactions, loadMoreTransactions and onCategoryUpdated take the same argument types as the
 * showTransactions, loadMore and onCategoryUpdated methods of BaseTransactionAdapter.
 */
package com.fenletra.accounts.details.ui.mainpage

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.accounts.details.ui.api.AccountDetailsBaseView
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

/**
 * Every implementer must also satisfy AccountDetailsBaseView, so it can be passed wherever that
 * base type is expected.
 */
interface AccountDetailsView : AccountDetailsBaseView {
    fun showGoalTab(defaultToGoalTab: Boolean)

    fun showOnboardingStatementBanner()

    /**
     * The due date is passed as a String, so any parsing or formatting of it is up to the
     * implementer.
     */
    fun showTransferView(account: Account, amount: Double, dueDate: String)
    fun showFeedback(feedbackType: FeedbackType)
    /**
     * All three arguments are nullable, so an implementation must cope with a missing URL, image
     * or description; the fallback variant below takes the same parameters.
     */
    fun showConsolidateJumpPage(consolidateUrl: String?, jumpImageUrl: String?, jumpDescription: String?)
    fun showConsolidateJumpPageFallback(consolidateUrl: String?, jumpImageUrl: String?, jumpDescription: String?)
    fun makeACall(callNumber: String)
    /**
     * Both amounts are nullable, so the redraw page must render when either is unknown; the
     * personal loan variant needs only the account.
     */
    fun toLearnRedrawPageForHomeLoan(
        redrawBalance: Double?,
        expectedMonthlyRepaymentAmount: Double?,
        account: Account,
    )
    fun toLearnRedrawPageForPersonalLoan(account: Account)

    fun configGoalStateFragment(account: Account, isShowGoalsViewOnly: Boolean)

    fun toSearchPage(account: Account, isFallBackExperience: Boolean)
    fun toBPAYPage(account: Account)
    fun toAwardsHubPage(account: Account)
    fun toLegacyAwardsHubPage(account: Account)
    fun switchToAccountFrame()
    fun removeLoanStatementPanel()
    fun showOverdraftItem(item: AccountDetailListItem.OverdraftSummary)
    fun removeOverdraftSummaryItem()
    /**
     * isSsoStepUp defaults to true, so callers that omit it get true; a Kotlin override cannot
     * redeclare this default and inherits it.
     */
    fun toDeepLink(deepLink: String, isSsoStepUp: Boolean = true)
    fun showAward(awardItem: AccountDetailListItem.Award)
    fun showHomeLoanInfo(homeLoanInfo: AccountDetailListItem.HomeLoanInfo)
    fun showSuperDetails(item: SuperannuationItem)
    fun showSuperErrorDialog()
    fun redirectToOverdraftDetailPage(accountNumberHash: String?)
    fun showBusinessOverdraftItem(item: BusinessOverdraftListItem)
    fun switchToGoalFrame()
    fun showHomeLoanInsightsFailPanel(panel: AccountDetailListItem.HomeLoanInsightsFailItem)
    /**
     * Of these arguments only categoryIdentifier may be null; debitCredit uses the
     * CashFlowNav.DebitCredit type rather than a Boolean.
     */
    fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String?,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String,
    )
    fun shareInfo(subject: String, text: String)

    fun showDialog(dialogActions: DialogActions)
    fun showPlaceHoldersForTransactions()
    /**
     * When the adapter applies the same map, it looks up each row's transaction id among the keys
     * and ignores records whose id has no row.
     */
    fun onCategoryUpdated(updateTransactionRecords: Map<String, TransactionChangeDomain>)
    /**
     * Unlike showTransactions, the adapter counterpart keeps the existing rows and appends, after
     * first dropping a trailing load-more row.
     */
    fun loadMoreTransactions(transactionItems: List<AccountDetailListItem>)
    fun showNbcBanner(targetOffer: TargetedOffer, title: String, buttonText: String, buttonUrl: String)
    fun dismissNbcBanner()
    fun switchToTransactionsTab()
    fun switchToInsightsTab()
    /**
     * Search button, loading overlay, onboarding banner, NBC banner and offset accounts each
     * toggle through a separate show method and hide or dismiss method rather than a flag.
     */
    fun showSearchButton()
    fun hideSearchButton()
    fun openDocumentPdf(path: String)
    fun toTransferPage(account: Account)
    fun showHomeLoanInsightsTab()
    fun showBusinessCashFlowItem(businessCashFlowListItem: AccountDetailListItem.BusinessCashFlowListItem)
    fun showBusinessCashFlowOnboardingView()
    fun showLoanStatementPanel(loanStatementItem: AccountDetailListItem.LoanStatementItem)
    fun openDocument(document: String)
    fun hideOnboardingStatementBanner()
    fun toStatementPreferencesPage(url: String, analyticsParams: Map<String, String>)
    fun showStatementView(statement: Statement)
    fun showScheduledPaymentsInfo(scheduledPaymentsInfoItem: AccountDetailListItem.ScheduledPayments)
    fun showLoadingWithBlankBackground()
    fun hideLoadingWithBlankBackground()
    fun showAccountHero(accountHeroItem: AccountDetailListItem.AccountHero)
    fun toEditScheduledPaymentPage(scheduleTransaction: ScheduledTransaction)
    fun toEditScheduledBPayPage(scheduleTransaction: ScheduledTransaction)
    fun removeScheduledPaymentInfo()
    fun updateSurePayStatusOnTransactions(surePayStatusMap: Map<String, SurePayStatusDisplayed>)
    fun showLoanProgress(loanProgress: AccountDetailListItem.LoanProgress)
    fun hideGoalFeatures()
    fun configGoalTab()
    fun toTransactionDetailPage(
        accountIdentifier: String,
        transactionId: String,
        shouldDisplayCategorySpend: Boolean,
    )
    fun showStatementDetails(account: Account)
    /**
     * The adapter counterpart removes earlier transaction-related rows before appending, so
     * repeated calls replace the section rather than duplicating it.
     */
    fun showTransactions(transactionItems: List<AccountDetailListItem>)
    fun showSpendingInsights(spendingInsightsListItem: SpendingInsight)
    fun toSpendingInsightsDetailPage(
        accountIdentifier: String,
        productCode: String,
        productSubCode: String,
        accountHash: String,
    )
    fun toAddressBookPage(account: Account)
    /**
     * The amount is a Double and the time a Long; turning the time into a displayed date is left
     * to the implementer.
     */
    fun showFirstScheduledPaymentForGoal(firstScheduledAmount: Double, firstScheduledPaymentTimeMs: Long)
    fun showMyProperty(property: AccountDetailListItem.MyProperty)
    fun toMyPropertyPage()
    fun showPropertyInsightsPanel()
    fun refreshGoal()
    fun toAllScheduledPaymentsPage(scheduledTransactions: List<ScheduledTransaction>)
    fun toTransactionNotificationOnboardingPage(accountNumberHash: String)
    fun toHelixTransactionDetailPage(transactionItem: TransactionItem)
    fun toSurePayOnboardingPage(account: Account, transactionTrackingId: String)
    fun showAccountArrears(account: Account, arrears: Arrear)
    /**
     * Takes the raw offset account objects from HomeLoanDetails, whereas showOffsetAccounts takes
     * an already built list item.
     */
    fun toOffsetsAccountsPage(offsetAccounts: List<HomeLoanDetails.OffsetAccount>, account: Account)
    fun showOffsetAccounts(offsetAccounts: AccountDetailListItem.OffsetAccounts)
    fun hideOffsetAccounts()
    fun configEmergencyFundFragment(account: Account, fundId: String, emergencyFundName: String)
    fun showSurePayOnboardingTile(surePayOnboardingTileItem: AccountDetailListItem.SurePayOnboarding)
}
