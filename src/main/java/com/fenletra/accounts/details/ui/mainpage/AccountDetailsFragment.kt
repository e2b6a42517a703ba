/*
 * Hosts the details screen for one Account: onViewCreated passes the account from the arguments to
 * the presenter, and the fragment then serves as that presenter's view. Panel calls are forwarded
 * to the list adapter. Tab and frame calls toggle the tab layout, the account list, the goal frame
 * and the banners. Destination calls either build an Intent through an injected navigator or
 * uiAppComponent and pass it to startIntent, or open a link. The adapter exists only between
 * onViewCreated and onDestroyView, and views are reached through the nullable viewBinding, so
 * calls made while there is no view have no effect.
 */
package com.fenletra.accounts.details.ui.mainpage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag
import com.fenletra.accounts.details.ui.navigation.AccountDetailsOutbound
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.netbank.navigation.AwardsHubNav
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.GoalNav
import com.fenletra.netbank.navigation.SpendCategoriesNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val RESULT_CODE_UPDATE_ACCOUNT_NAME = 514
private const val ACCOUNT_SETTINGS_REQUEST_CODE = 512
private const val TRANSACTION_DETAIL_REQUEST_CODE = 0
private const val SEARCH_REQUEST_CODE = 1
private const val SPENDING_INSIGHTS_REQUEST_CODE = 2
private const val QUICK_CATEGORISATION_REQUEST_CODE = 3
private const val TAB_DELAY_TIME = 100L
private const val EXTRA_NEW_ACCOUNT_NAME = "new_account_name"
/**
 * These are tab indexes in tabLayout. Position 1 is the goal tab, and onTabSelected treats every
 * other position, 0 included, as the account tab.
 */
private const val ACCOUNT_TAB_POSITION = 0
private const val GOAL_TAB_POSITION = 1
private const val GOAL_DEEP_LINK_HOST = "savingsgoal"
private const val SHOW_GOALS_VIEW_ONLY = "showGoalsViewOnly"

/**
 * The main account details screen. Written from its Hilt parts, [AccountDetailsView], the
 * presenter and the adapter: the list panels go to [AccountDetailsAdapter]; destinations go
 * through the navigators the members injector gives. Destinations that no navigator in the tree
 * offers do nothing.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class AccountDetailsFragment :
    Hilt_AccountDetailsFragment<AccountDetailsView, AccountDetailsPresenter>(),
    AccountDetailsView {

    /**
     * Hilt fills these lateinit fields when it injects the fragment; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var accountDetailsOutboundNav: AccountDetailsOutbound
    @Inject lateinit var spendCategoriesNav: SpendCategoriesNav
    @Inject lateinit var cashFlowNav: CashFlowNav
    @Inject lateinit var businessCashFlowNav: BusinessCashFlowNav
    @Inject lateinit var goalNav: GoalNav
    /**
     * createPresenter returns this injected instance, so the base class works with the presenter
     * Hilt provides rather than a new one.
     */
    @Inject lateinit var accountDetailsPresenter: AccountDetailsPresenter
    @Inject lateinit var awardsHubNav: AwardsHubNav
    @Inject lateinit var composableFixFlag: AccountDetailsComposableFixFlag

    /**
     * Created in onViewCreated and nulled in onDestroyView. Every panel method reaches it through
     * ?., so a presenter call arriving without a view is dropped silently.
     */
    private var accountDetailsAdapter: AccountDetailsAdapter? = null

    companion object {
        private const val ARG_ACCOUNT = "account"

        /**
         * The account travels as a Parcelable under ARG_ACCOUNT. Without that argument,
         * onViewCreated never calls presenter.onViewCreate and the screen stays unpopulated.
         */
        fun newInstance(account: Account): AccountDetailsFragment = AccountDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ACCOUNT, account) }
        }
    }

    override fun createPresenter(): AccountDetailsPresenter = accountDetailsPresenter

    /**
     * The adapter is attached before presenter.onViewCreate runs, so panels the presenter pushes
     * from that call land in a live adapter instead of being dropped by the ?. calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountDetailsAdapter = AccountDetailsAdapter(presenter, composableFixFlag)
        viewBinding?.accountDetailsList?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.accountDetailsList?.adapter = accountDetailsAdapter
        viewBinding?.searchButton?.setOnClickListener { presenter.onSearchButtonClicked() }
        viewBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // TabLayout calls onTabSelected only when the selection changes, so tapping the
                // current tab again does not notify the presenter.
                if (tab.position == GOAL_TAB_POSITION) presenter.onGoalTabSelected() else presenter.onAccountTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // BundleCompat.getParcelable takes the expected class, giving the same typed read on every
        // API level.
        arguments?.let { BundleCompat.getParcelable(it, ARG_ACCOUNT, Account::class.java) }
            ?.let { presenter.onViewCreate(it) }
    }

    /**
     * Clearing the reference before super makes any later presenter calls to the panel methods
     * no-ops instead of reaching an adapter whose list view is gone.
     */
    override fun onDestroyView() {
        accountDetailsAdapter = null
        super.onDestroyView()
    }

    /**
     * A null Intent from a navigator is skipped. Exceptions from startActivity reach the caller,
     * and only makeACall catches ActivityNotFoundException.
     */
    private fun startIntent(intent: Intent?) {
        intent?.let { startActivity(it) }
    }

    // Tabs and frames
    override fun showGoalTab(defaultToGoalTab: Boolean) {
        viewBinding?.tabLayout?.visibility = View.VISIBLE
        // Selecting the goal tab triggers the listener from onViewCreated, which calls
        // presenter.onGoalTabSelected, unless that tab was already selected.
        if (defaultToGoalTab) viewBinding?.tabLayout?.getTabAt(GOAL_TAB_POSITION)?.select()
    }

    /**
     * This shows the tabs without changing the selection, unlike showGoalTab(true).
     */
    override fun configGoalTab() {
        viewBinding?.tabLayout?.visibility = View.VISIBLE
    }

    /**
     * The account list's visibility is left as it is; only the tabs and the goal frame are hidden.
     */
    override fun hideGoalFeatures() {
        viewBinding?.tabLayout?.visibility = View.GONE
        viewBinding?.goalFrame?.visibility = View.GONE
    }

    override fun switchToAccountFrame() {
        viewBinding?.goalFrame?.visibility = View.GONE
        viewBinding?.accountDetailsList?.visibility = View.VISIBLE
    }

    override fun switchToGoalFrame() {
        viewBinding?.accountDetailsList?.visibility = View.GONE
        viewBinding?.goalFrame?.visibility = View.VISIBLE
    }

    override fun configGoalStateFragment(account: Account, isShowGoalsViewOnly: Boolean) {
        val frame = viewBinding?.goalFrame ?: return
        // The goal frame's content is replaced under the navigator's tag. commitAllowingStateLoss
        // avoids an exception when this runs after state is saved, at the cost of the change
        // possibly being lost on restore.
        childFragmentManager.beginTransaction()
            .replace(frame.id, goalNav.createGoalStateFragment(account), goalNav.nameForGoalStateFragment)
            .commitAllowingStateLoss()
    }

    override fun configEmergencyFundFragment(account: Account, fundId: String, emergencyFundName: String) {
        val frame = viewBinding?.goalFrame ?: return
        childFragmentManager.beginTransaction()
            .replace(
                frame.id,
                goalNav.createEmergencyFundFragment(account, fundId, emergencyFundName),
                goalNav.nameForEmergencyFundFragment
            )
            .commitAllowingStateLoss()
    }

    override fun refreshGoal() {
        // This feeds back into the presenter, which decides how the goal frame is rebuilt.
        presenter.onGoalSettingsChanged()
    }

    // The transactions/insights tabs are the list's own tab item, which keeps its selection.
    override fun switchToTransactionsTab() {}

    override fun switchToInsightsTab() {}

    override fun showSearchButton() {
        viewBinding?.searchButton?.visibility = View.VISIBLE
    }

    override fun hideSearchButton() {
        viewBinding?.searchButton?.visibility = View.GONE
    }

    override fun showOnboardingStatementBanner() {
        viewBinding?.onboardingBanner?.root?.visibility = View.VISIBLE
    }

    override fun hideOnboardingStatementBanner() {
        viewBinding?.onboardingBanner?.root?.visibility = View.GONE
    }

    override fun showNbcBanner(targetOffer: TargetedOffer, title: String, buttonText: String, buttonUrl: String) {
        // The presenter is told about the offer on every call, including repeated ones for the
        // same offer.
        viewBinding?.nbcBanner?.root?.visibility = View.VISIBLE
        presenter.onViewNbcBanner(targetOffer)
    }

    override fun dismissNbcBanner() {
        viewBinding?.nbcBanner?.root?.visibility = View.GONE
    }

    override fun showLoadingWithBlankBackground() {
        showProgressDialog()
    }

    override fun hideLoadingWithBlankBackground() {
        hideProgressDialog()
    }

    override fun showDialog(dialogActions: DialogActions) {
        // A null tag means the dialog can't be looked up later by tag in childFragmentManager.
        dialogActions.show(childFragmentManager, null)
    }

    // List panels
    override fun showPlaceHoldersForTransactions() {
        // This reuses showTransactions with an empty list, so the placeholder state is whatever
        // the adapter renders for no items.
        accountDetailsAdapter?.showTransactions(emptyList())
    }

    override fun showTransactions(transactionItems: List<AccountDetailListItem>) {
        accountDetailsAdapter?.showTransactions(transactionItems)
    }

    override fun loadMoreTransactions(transactionItems: List<AccountDetailListItem>) {
        accountDetailsAdapter?.loadMore(transactionItems)
    }

    override fun onCategoryUpdated(updateTransactionRecords: Map<String, TransactionChangeDomain>) {
        accountDetailsAdapter?.onCategoryUpdated(updateTransactionRecords)
    }

    override fun updateSurePayStatusOnTransactions(surePayStatusMap: Map<String, SurePayStatusDisplayed>) {
        accountDetailsAdapter?.updateSurePayStatusOnTransactions(surePayStatusMap)
    }

    override fun showAccountHero(accountHeroItem: AccountDetailListItem.AccountHero) {
        accountDetailsAdapter?.showAccountHero(accountHeroItem)
    }

    override fun removeLoanStatementPanel() {
        accountDetailsAdapter?.removeLoanStatementPanel()
    }

    override fun showLoanStatementPanel(loanStatementItem: AccountDetailListItem.LoanStatementItem) {
        accountDetailsAdapter?.showLoanStatementPanel(loanStatementItem)
    }

    override fun showOverdraftItem(item: AccountDetailListItem.OverdraftSummary) {
        accountDetailsAdapter?.showOverdraftItem(item)
    }

    override fun removeOverdraftSummaryItem() {
        accountDetailsAdapter?.removeOverdraftSummaryItem()
    }

    override fun showAward(awardItem: AccountDetailListItem.Award) {
        accountDetailsAdapter?.showAward(awardItem)
    }

    override fun showHomeLoanInfo(homeLoanInfo: AccountDetailListItem.HomeLoanInfo) {
        accountDetailsAdapter?.showHomeLoanInfo(homeLoanInfo)
    }

    override fun showSuperDetails(item: SuperannuationItem) {
        accountDetailsAdapter?.showSuperDetails(item)
    }

    override fun showBusinessOverdraftItem(item: BusinessOverdraftListItem) {
        accountDetailsAdapter?.showBusinessOverdraftItem(item)
    }

    override fun showHomeLoanInsightsFailPanel(panel: AccountDetailListItem.HomeLoanInsightsFailItem) {
        accountDetailsAdapter?.showHomeLoanInsightsFailPanel(panel)
    }

    override fun showHomeLoanInsightsTab() {
        accountDetailsAdapter?.showHomeLoanInsightsTab()
    }

    override fun showBusinessCashFlowItem(businessCashFlowListItem: AccountDetailListItem.BusinessCashFlowListItem) {
        accountDetailsAdapter?.showBusinessCashFlow(businessCashFlowListItem)
    }

    override fun showStatementView(statement: Statement) {
        accountDetailsAdapter?.showStatementView(statement)
    }

    override fun showScheduledPaymentsInfo(scheduledPaymentsInfoItem: AccountDetailListItem.ScheduledPayments) {
        accountDetailsAdapter?.showScheduledPaymentsInfo(scheduledPaymentsInfoItem)
    }

    override fun removeScheduledPaymentInfo() {
        accountDetailsAdapter?.removeScheduledPaymentInfo()
    }

    override fun showLoanProgress(loanProgress: AccountDetailListItem.LoanProgress) {
        accountDetailsAdapter?.showLoanProgress(loanProgress)
    }

    override fun showSpendingInsights(spendingInsightsListItem: SpendingInsight) {
        accountDetailsAdapter?.showSpendingInsights(spendingInsightsListItem)
    }

    override fun showMyProperty(property: AccountDetailListItem.MyProperty) {
        accountDetailsAdapter?.showMyProperty(property)
    }

    override fun showPropertyInsightsPanel() {
        accountDetailsAdapter?.showPropertyInsightsPanel()
    }

    override fun showOffsetAccounts(offsetAccounts: AccountDetailListItem.OffsetAccounts) {
        accountDetailsAdapter?.showOffsetAccounts(offsetAccounts)
    }

    override fun hideOffsetAccounts() {
        accountDetailsAdapter?.hideOffsetAccounts()
    }

    override fun showSurePayOnboardingTile(surePayOnboardingTileItem: AccountDetailListItem.SurePayOnboarding) {
        accountDetailsAdapter?.showSurePayOnboarding(surePayOnboardingTileItem)
    }

    // Destinations
    override fun showConsolidateJumpPage(consolidateUrl: String?, jumpImageUrl: String?, jumpDescription: String?) {
        // Null inputs become empty strings here, so the navigator always receives three non-null
        // values.
        startIntent(
            accountDetailsOutboundNav.createConslidateJumpPageIntent(
                consolidateUrl.orEmpty(),
                jumpImageUrl.orEmpty(),
                jumpDescription.orEmpty()
            )
        )
    }

    override fun showConsolidateJumpPageFallback(consolidateUrl: String?, jumpImageUrl: String?, jumpDescription: String?) {
        // The fallback uses only the URL; the image and description are ignored, and a null URL
        // opens nothing.
        consolidateUrl?.let { openLink(it) }
    }

    override fun makeACall(callNumber: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, "123" becomes the URI tel:123. Devices without a dialer raise
            // ActivityNotFoundException, which is swallowed.
            startIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callNumber")))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun shareInfo(subject: String, text: String) {
        // The chooser is titled with the subject, and the subject is also sent as EXTRA_SUBJECT
        // next to the plain-text body.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startIntent(Intent.createChooser(intent, subject))
    }

    override fun toDeepLink(deepLink: String, isSsoStepUp: Boolean) {
        openLink(deepLink, isSsoStepUp)
    }

    override fun toStatementPreferencesPage(url: String, analyticsParams: Map<String, String>) {
        openSsoLink(url, analyticsParams)
    }

    override fun redirectToOverdraftDetailPage(accountNumberHash: String?) {
        // Without an account number hash there is nothing to open.
        accountNumberHash?.let {
            startIntent(accountDetailsOutboundNav.createOverdraftDetailIntent(requireContext(), it))
        }
    }

    /**
     * There are two routes to the awards hub: this one uses awardsHubNav with the account number,
     * and toLegacyAwardsHubPage uses the outbound navigator.
     */
    override fun toAwardsHubPage(account: Account) {
        startIntent(awardsHubNav.createAwardsHubUpliftIntent(account.accountNumber))
    }

    override fun toLegacyAwardsHubPage(account: Account) {
        startIntent(accountDetailsOutboundNav.createAwardsHubIntent(account.accountNumber))
    }

    override fun toBPAYPage(account: Account) {
        startIntent(accountDetailsOutboundNav.createBPayAddressBookIntent(account.accountNumberHash, account.id))
    }

    override fun toAddressBookPage(account: Account) {
        startIntent(accountDetailsOutboundNav.createAddressBookIntent(account.accountNumberHash, account.id))
    }

    override fun toMyPropertyPage() {
        startIntent(accountDetailsOutboundNav.createMyPropertyIntent(requireContext()))
    }

    override fun toSurePayOnboardingPage(account: Account, transactionTrackingId: String) {
        startIntent(accountDetailsOutboundNav.createSurePayOnboardingIntent(account.accountNumber, transactionTrackingId))
    }

    override fun showBusinessCashFlowOnboardingView() {
        startIntent(businessCashFlowNav.createOnboardingIntent())
    }

    override fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String?,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String,
    ) {
        // A null category identifier is sent as an empty string, and salesProductCode is passed as
        // the navigator's productId.
        startIntent(
            cashFlowNav.createChangeCategoryIntent(
                accountId = accountId,
                transactionId = transactionId,
                transactionStatus = transactionStatus,
                categoryIdentifier = categoryIdentifier.orEmpty(),
                debitCredit = debitCredit,
                productId = salesProductCode
            )
        )
    }

    override fun openDocumentPdf(path: String) {
        // Setting the application/pdf type explicitly lets PDF viewers resolve the intent. The
        // read-permission flag lets the receiving app open a content URI it doesn't own.
        startIntent(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun openDocument(document: String) {
        // No MIME type is set here, so resolution relies on the URI alone.
        startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(document)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun showTransferView(account: Account, amount: Double, dueDate: String) {
        // An empty dueDate is sent as null, while any non-empty string is passed unchanged.
        startIntent(uiAppComponent.transferNav.createTransferIntent(account.id, amount, dueDate.ifEmpty { null }))
    }

    override fun toTransferPage(account: Account) {
        startIntent(uiAppComponent.transferNav.createTransferFromIntent(account))
    }

    override fun toLearnRedrawPageForHomeLoan(redrawBalance: Double?, expectedMonthlyRepaymentAmount: Double?, account: Account) {
        startIntent(uiAppComponent.homeLoanRedrawNav.createHomeLoanRedrawIntent(redrawBalance, expectedMonthlyRepaymentAmount, account))
    }

    override fun toSearchPage(account: Account, isFallBackExperience: Boolean) {
        startIntent(uiAppComponent.accountDetailsNav.createTransactionSearchProxyIntent(account, isFallBackExperience))
    }

    override fun toEditScheduledPaymentPage(scheduleTransaction: ScheduledTransaction) {
        startIntent(uiAppComponent.upcomingPaymentsNav.createEditScheduledPaymentIntent(scheduleTransaction))
    }

    override fun toEditScheduledBPayPage(scheduleTransaction: ScheduledTransaction) {
        startIntent(uiAppComponent.upcomingPaymentsNav.createEditScheduledBPayIntent(scheduleTransaction))
    }

    override fun toAllScheduledPaymentsPage(scheduledTransactions: List<ScheduledTransaction>) {
        startIntent(uiAppComponent.upcomingPaymentsNav.createScheduledTransactionsListIntent(scheduledTransactions))
    }

    override fun toTransactionNotificationOnboardingPage(accountNumberHash: String) {
        startIntent(
            uiAppComponent.transactionNotificationOnboardingNav.createTransactionNotificationOnboardingIntent(accountNumberHash)
        )
    }

    override fun toTransactionDetailPage(accountIdentifier: String, transactionId: String, shouldDisplayCategorySpend: Boolean) {
        startIntent(
            uiAppComponent.transactionReceiptNav.createTransactionReceiptIntent(
                TransactionReceiptNav.LaunchParams(
                    accountIdentifier = accountIdentifier,
                    transactionIdentifier = transactionId,
                    shouldDisplayCategorySpend = shouldDisplayCategorySpend
                )
            )
        )
    }

    override fun toSpendingInsightsDetailPage(accountIdentifier: String, productCode: String, productSubCode: String, accountHash: String) {
        startIntent(spendCategoriesNav.createCategorySummaryForAccountIntent(accountIdentifier, productCode, productSubCode, accountHash))
    }

    // Destinations no navigator in the tree offers: nothing to open.
    override fun showFeedback(feedbackType: FeedbackType) {}
    override fun toLearnRedrawPageForPersonalLoan(account: Account) {}
    override fun showSuperErrorDialog() {}
    override fun showStatementDetails(account: Account) {}
    override fun showFirstScheduledPaymentForGoal(firstScheduledAmount: Double, firstScheduledPaymentTimeMs: Long) {}
    override fun toHelixTransactionDetailPage(transactionItem: TransactionItem) {}
    override fun showAccountArrears(account: Account, arrears: Arrear) {}
    override fun toOffsetsAccountsPage(offsetAccounts: List<HomeLoanDetails.OffsetAccount>, account: Account) {}
}
