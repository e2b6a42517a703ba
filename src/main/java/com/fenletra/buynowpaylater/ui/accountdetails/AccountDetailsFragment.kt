/*
 * Shows one buy-now-pay-later account as a single vertical list and acts as the passive view that
 * AccountDetailsPresenter drives through AccountDetailsView. When the view is created, it reads
 * either a parcelled Account or an account number hash from its arguments, sets up the list and
 * asks the presenter to load. The presenter then pushes headers, repayments, transactions,
 * purchases, placeholders and errors back, and this fragment hands them to AccountDetailsAdapter.
 * Pay choices are offered as two-action dialog sheets whose bundles carry the instalment ids, and
 * the chosen action comes back through onDialogActionClicked. Payment results, the repayment
 * selector and error pages go to the host Activity when it implements PayNowCallback, while the
 * category, spend-summary and receipt screens are launched for a result that notifies the
 * presenter.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.accounts.details.ui.api.databinding.FragmentAccountDetailsBinding
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.CollectionsAccountStatusContent
import com.fenletra.buynowpaylater.business.accountdetails.model.MinInstalmentThresholdStatusContent
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.AccountDetailsAdapter
import com.fenletra.buynowpaylater.ui.accountdetails.list.AccountDetailsListBehaviour
import com.fenletra.buynowpaylater.ui.accountdetails.list.NoPredictiveItemAnimationLinearLayoutManager
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterActionManageBinding
import com.fenletra.buynowpaylater.ui.paynow.listener.PayNowCallback
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.SpendCategoriesNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel
import javax.inject.Inject

/**
 * Implements the presenter's view contract, the list callbacks and DialogHandler, so picks from
 * the action sheets shown here arrive in onDialogActionClicked. The fragment itself is passed to
 * AccountDetailsAdapter.
 */
@Suppress("TooManyFunctions")
class AccountDetailsFragment :
    AccountDetailsView,
    AccountDetailsListBehaviour,
    DialogHandler,
    Hilt_AccountDetailsFragment<AccountDetailsView, AccountDetailsPresenter>() {

    /**
     * Created only in configAccountDetailsList. It stays null when neither an Account nor a hash
     * is in the arguments, and in that case every show* call below does nothing because each one
     * goes through ?.
     */
    private var accountDetailsAdapter: AccountDetailsAdapter? = null
    /**
     * Set in onAttach only when the host Context implements PayNowCallback, and cleared in
     * onDetach. While it is null, payment results, repayment selector requests and error page
     * requests are dropped without any error.
     */
    private var callback: PayNowCallback? = null
    @Inject
    lateinit var accountDetailsNav: AccountDetailsNav
    /**
     * Handed out through createPresenter.
     */
    @Inject lateinit var accountDetailsPresenter: AccountDetailsPresenter

    @Inject lateinit var cashFlowNav: CashFlowNav
    @Inject lateinit var spendCategoriesNav: SpendCategoriesNav
    @Inject lateinit var transactionReceiptNav: TransactionReceiptNav

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Each launch through it (change category, spend summary,
     * transaction receipt) notifies the presenter on return, whatever the result code is.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            presenter.onReturnFromCategoryRelatedActivity()
        }

    companion object {
        /**
         * Count of identical placeholder rows used by both showRepaymentsPlaceholders and
         * showTransactionsPlaceholders.
         */
        const val NUM_OF_PLACEHOLDERS = 5

        /**
         * Stores the full Account under the key that getAccount reads back. initializePage prefers
         * this path over the hash.
         */
        fun newInstance(account: Account): AccountDetailsFragment {
            val accountDetailsFragment = AccountDetailsFragment()
            accountDetailsFragment.arguments = Bundle()
            accountDetailsFragment.arguments!!.putParcelable(
                "account",
                account
            )
            return accountDetailsFragment
        }

        /**
         * Stores only the hash. initializePage uses it only when no Account is in the arguments,
         * and then calls the String overload of presenter.onViewCreate.
         */
        fun newInstance(accountNumberHash: String): AccountDetailsFragment {
            val accountDetailsFragment = AccountDetailsFragment()
            accountDetailsFragment.arguments = Bundle()
            accountDetailsFragment.arguments!!.putString(
                "accountNumberHash",
                accountNumberHash
            )
            return accountDetailsFragment
        }
    }

    override fun createPresenter(): AccountDetailsPresenter = accountDetailsPresenter

    /**
     * Must run before the presenter pushes content, since the show* methods reach the list only
     * through accountDetailsAdapter. Each call builds a new layout manager and a new adapter and
     * replaces the ones already set on the list.
     */
    private fun configAccountDetailsList() {
        val layoutManager =
            NoPredictiveItemAnimationLinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        viewBinding?.accountDetailsList?.layoutManager = layoutManager

        accountDetailsAdapter = AccountDetailsAdapter(this)
        viewBinding?.accountDetailsList?.adapter = accountDetailsAdapter
    }

    private fun configSearchButton() {
        viewBinding?.searchButton?.setOnClickListener {
            presenter.onSearchButtonClicked()
        }
    }

    /**
     * BundleCompat gives the typed getParcelable on every API level. The result is null when there
     * are no arguments or when nothing under the key is an Account.
     */
    private fun getAccount(): Account? =
        arguments?.let { BundleCompat.getParcelable(it, "account", Account::class.java) }

    private fun getAccountNumberHash(): String? =
        arguments?.getString("accountNumberHash")

    /**
     * Chooses the start-up path. A parcelled Account wins; otherwise the hash is tried, and if
     * neither exists an error is shown and the list is never configured.
     */
    private fun initializePage() {
        val account = getAccount()
        account?.let {
            configAccountDetailsList()
            presenter.onViewCreate(it)
        } ?: run {
            tryFetchAccountViaAccountNumberHash()
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and a
     * recreated view adds a fresh one instead of stacking providers.
     */
    private fun setToolbarMenu() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(R.menu.buy_now_pay_later_account_details_menu, menu)
                    val manage = menu.findItem(R.id.manage)
                    // The manage item uses a custom action view, and a tap on such a view does not
                    // reach the normal menu selection. Its button therefore calls
                    // onMenuItemSelected by hand, so both routes share the same handling.
                    val actionMenuBinding =
                        manage?.actionView?.let {
                            BuyNowPayLaterActionManageBinding.bind(it)
                        }
                    actionMenuBinding?.manageButton?.setOnClickListener { onMenuItemSelected(manage) }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        R.id.manage -> {
                            presenter.onManageTapped()
                            true
                        }
                        else -> false
                    }
            },
            viewLifecycleOwner
        )
    }

    /**
     * Fallback sheet. The title is formatted from the amount, the repayment account name (or a
     * default string when that name is null) and the account to deduct from. Both actions carry
     * the same instalment ids and sales product code, so onDialogActionClicked tells them apart
     * only by action id: 1 pays now, 2 selects repayments. No dialogId is passed here.
     */
    private fun showActionSheet(
        title: String,
        accountToDeductFrom: String,
        repaymentAccountOption: String?,
        actionTitle: String,
        actionContentDescription: String? = null,
        instalmentIds: List<String>,
        salesProductCode: String?
    ) {
        // Copied into an ArrayList because Bundle.putStringArrayList accepts only an ArrayList.
        val instalmentIdsArrayList: ArrayList<String> = ArrayList()
        instalmentIdsArrayList.addAll(instalmentIds)
        DialogActions.newInstance(
            title =
            getString(
                R.string.buy_now_pay_later_action_sheet_title,
                title,
                repaymentAccountOption ?: getString(
                    R.string.buy_now_pay_later_action_sheet_title_default_repayment_account
                ),
                accountToDeductFrom
            ),
            actions =
            arrayListOf(
                DialogAction(
                    id = 1,
                    bundle = Bundle().apply {
                        putStringArrayList(
                            "InstalmentIds",
                            instalmentIdsArrayList
                        )
                        putString("salesProductId", salesProductCode)
                    },
                    label = actionTitle,
                    contentDescription = actionContentDescription ?: actionTitle
                ),
                DialogAction(
                    id = 2,
                    bundle = Bundle().apply {
                        putStringArrayList(
                            "InstalmentIds",
                            instalmentIdsArrayList
                        )
                        putString("salesProductId", salesProductCode)
                    },
                    label = getString(R.string.buy_now_pay_later_action_sheet_select_repayments)
                )
            )
        ).show(this)
    }

    /**
     * Same two actions as showActionSheet, but the title and both labels come from the presenter.
     * requestId becomes the dialog id, which is how the presenter later learns which sheet was
     * used: 10 for the header pay button, 11 for a single instalment.
     */
    private fun showPayActionSheet(
        title: String,
        payNowOption: String,
        selectRepaymentsOption: String,
        instalmentIds: List<String>,
        requestId: Int,
        salesProductCode: String?
    ) {
        val instalmentIdsArrayList: ArrayList<String> = ArrayList()
        instalmentIdsArrayList.addAll(instalmentIds)
        DialogActions.newInstance(
            dialogId = requestId,
            title = title,
            actions = arrayListOf(
                DialogAction(
                    id = 1,
                    bundle = Bundle().apply {
                        putStringArrayList(
                            "InstalmentIds",
                            instalmentIdsArrayList
                        )
                        putString("salesProductId", salesProductCode)
                    },
                    label = payNowOption
                ),
                DialogAction(
                    id = 2,
                    bundle = Bundle().apply {
                        putStringArrayList(
                            "InstalmentIds",
                            instalmentIdsArrayList
                        )
                        putString("salesProductId", salesProductCode)
                    },
                    label = selectRepaymentsOption
                )
            )
        ).show(this)
    }

    /**
     * With no hash either, showGenericErrorLegacy runs and the adapter stays null, so any later
     * show* call is a no-op.
     */
    private fun tryFetchAccountViaAccountNumberHash() {
        getAccountNumberHash()?.let {
            configAccountDetailsList()
            presenter.onViewCreate(it)
        } ?: run {
            showGenericErrorLegacy()
        }
    }

    override fun hideSearchButton() {
        viewBinding?.searchButton?.visibility = View.GONE
    }

    /**
     * Reports a dark status bar theme exactly when night-mode resources are in use.
     */
    override fun isFragmentStatusBarThemeDark(): Boolean {
        return resources.isUsingNightModeResources()
    }

    /**
     * Separate from startForResult. A refresh happens only for request code 1000 with RESULT_OK
     * and an Account under accountBalanceChanged. Any other code, a cancelled result or a missing
     * extra is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 &&
            resultCode == Activity.RESULT_OK
        ) {
            val accountBalanceChanged = data?.let {
                IntentCompat.getParcelableExtra(it, "accountBalanceChanged", Account::class.java)
            }

            accountBalanceChanged?.let {
                // The list is rebuilt before the refresh, so the refreshed content goes into a new
                // adapter.
                configAccountDetailsList()
                presenter.onRefreshRequested(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves callback null, rather than throwing, when the host does not implement
        // PayNowCallback.
        callback = context as? PayNowCallback
    }

    override fun onCategoryUpdated(updateTransactionRecords: List<UpdateTransactionCategoryModel>) {
        accountDetailsAdapter?.onCategoryUpdated(updateTransactionRecords)
    }

    /**
     * These list callbacks, down to onTabSelected, keep no state and only forward to the
     * presenter.
     */
    override fun onClickCategoryIcon(transactionItem: BaseAccountDetailsModel.TransactionItem) {
        presenter.onClickCategoryIcon(transactionItem)
    }

    override fun onClickFullRepaymentInfoIcon() {
        presenter.onClickFullRepaymentInfoIcon()
    }

    override fun onClickInstalmentItem() {
        presenter.onClickInstalmentItem()
    }

    override fun onClickPayButton(total: String, instalmentIds: List<String>) {
        presenter.onClickPayButton(total, instalmentIds)
    }

    override fun onClickPayInstalmentButton(amount: String, instalmentId: String) {
        presenter.onClickPayInstalmentButton(amount, instalmentId)
    }

    override fun onClickSpendingInsightTile() {
        presenter.onClickSpendingInsights()
    }

    override fun onClickTransactionItem(transactionItem: BaseAccountDetailsModel.TransactionItem) {
        presenter.onClickTransactionItem(transactionItem)
    }

    /**
     * The presenter is notified before the base class runs its own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Cleared so that no later call reaches a host Activity the fragment has left.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * A bundle without InstalmentIds is ignored entirely. Action 1 goes to pay now and action 2 to
     * repayment selection, each with the dialog id: 10 or 11 for the pay sheets, or the
     * DialogActions default for fallback sheets. Any other action id opens the host error page
     * with the stored sales product code; for example, actionId 3 with no salesProductId calls
     * showErrorPage(null).
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: android.os.Bundle?,
        actionId: Int,
        actionBundle: android.os.Bundle?
    ) {
        actionBundle?.getStringArrayList("InstalmentIds")
            ?.let { selectedInstalmentIds ->
                when (actionId) {
                    1 ->
                        presenter.onDialogActionPayNow(
                            dialogId,
                            selectedInstalmentIds
                        )
                    2 ->
                        presenter.onDialogActionSelectRepayments(
                            dialogId,
                            selectedInstalmentIds
                        )
                    else ->
                        callback?.showErrorPage(actionBundle.getString("salesProductId"))
                }
            }
    }

    override fun onLoadMoreRepayments() {
        presenter.onLoadMoreRepayments()
    }

    override fun onLoadMoreTransactions() {
        presenter.onLoadMoreTransactions()
    }

    override fun onPurchaseSelected(transactionId: String) {
        presenter.onPurchaseSelected(transactionId)
    }

    /**
     * Position 0 means repayments and 1 means transactions or purchases. Every other position is
     * ignored.
     */
    override fun onTabSelected(position: Int) {
        when (position) {
            0 ->
                presenter.onRepaymentsTabSelected()
            1 ->
                presenter.onTransactionOrPurchaseTabSelected()
        }
    }

    /**
     * The order matters here. The search button and toolbar are hidden before initializePage
     * starts the presenter, so a showSearchButton call made during onViewCreate is not
     * overwritten. The click listener is attached last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenu()
        viewBinding?.searchButton?.visibility = View.GONE
        viewBinding?.toolbar?.visibility = View.GONE
        initializePage()
        configSearchButton()
    }

    override fun showErrorPage(
        salesProductCode: String?
    ) {
        callback?.showErrorPage(salesProductCode)
    }

    /**
     * Uses presenter-supplied copy. showLocalFullRepaymentInfoBottomSheet shows the same kind of
     * sheet with bundled strings.
     */
    override fun showFullRepaymentInfoBottomSheet(content: MinInstalmentThresholdStatusContent) {
        BottomSheetBuilder.newInstance(
            title = content.actionSheetHeader,
            message = content.actionSheetDescription
        ).show(this)
    }

    override fun showHeader(headerItems: List<BaseAccountDetailsModel>) {
        accountDetailsAdapter?.showHeader(headerItems)
    }

    /**
     * Bundled strings for the collections error. showRepaymentAccountInCollectionsError shows the
     * presenter's copy instead, with a null description shown as an empty string.
     */
    override fun showLocalContentForCollectionsError() {
        showErrorDialog(
            getString(R.string.buy_now_pay_later_repayment_account_collections_dialog_header),
            getString(R.string.buy_now_pay_later_repayment_account_collections_dialog_description),
            null
        )
    }

    override fun showLocalFullRepaymentInfoBottomSheet() {
        BottomSheetBuilder.newInstance(
            title = getString(
                R.string.buy_now_pay_later_transaction_under_threshold_action_sheet_header
            ),
            message = getString(
                R.string.buy_now_pay_later_transaction_under_threshold_action_sheet_description
            )
        ).show(this)
    }

    /**
     * Touches no view. It only asks the presenter to load purchases for pageToken.
     */
    override fun showMorePurchases(pageToken: String) {
        presenter.loadMorePurchases(pageToken)
    }

    override fun showMoreTransactions(transactionItems: List<BaseAccountDetailsModel>) {
        accountDetailsAdapter?.showMoreTransactions(transactionItems)
    }

    /**
     * Dialog id 10 marks the choice that comes back as coming from the header pay sheet.
     */
    override fun showPayHeaderActionSheet(
        title: String,
        payNowOption: String,
        selectRepaymentsOption: String,
        instalmentIds: List<String>,
        salesProductCode: String?
    ) {
        showPayActionSheet(
            title,
            payNowOption,
            selectRepaymentsOption,
            instalmentIds,
            10,
            salesProductCode
        )
    }

    /**
     * Used without presenter-supplied sheet labels. The pay-now label is formatted from total and
     * also serves as that action's content description.
     */
    override fun showPayHeaderActionSheetFallbackCopy(
        total: String,
        stepPayAccountName: String,
        instalmentIds: List<String>,
        repaymentAccountName: String?,
        salesProductCode: String?
    ) {
        val payNowLabel = getString(
            R.string.buy_now_pay_later_action_sheet_pay_now,
            total
        )
        showActionSheet(
            total,
            stepPayAccountName,
            repaymentAccountName,
            payNowLabel,
            payNowLabel,
            instalmentIds,
            salesProductCode
        )
    }

    /**
     * Dialog id 11 marks the choice that comes back as coming from the single-instalment sheet.
     */
    override fun showPayInstalmentActionSheet(
        title: String,
        payNowOption: String,
        selectRepaymentsOption: String,
        instalmentIds: List<String>,
        salesProductCode: String?
    ) {
        showPayActionSheet(
            title,
            payNowOption,
            selectRepaymentsOption,
            instalmentIds,
            11,
            salesProductCode
        )
    }

    /**
     * Same as the header fallback, but the label uses the instalment pay-now string formatted with
     * amount.
     */
    override fun showPayInstalmentActionSheetFallbackCopy(
        amount: String,
        stepPayAccountName: String,
        instalmentIds: List<String>,
        repaymentAccountName: String?,
        salesProductCode: String?
    ) {
        val payNowLabel = getString(
            R.string.buy_now_pay_later_action_sheet_installment_pay_now,
            amount
        )
        showActionSheet(
            amount,
            stepPayAccountName,
            repaymentAccountName,
            payNowLabel,
            payNowLabel,
            instalmentIds,
            salesProductCode
        )
    }

    override fun showPaymentResult(result: PayNowResultArgs) {
        callback?.showPaymentReceipt(result)
    }

    override fun showPurchases(purchases: List<BaseAccountDetailsModel>) {
        accountDetailsAdapter?.showPurchases(purchases)
    }

    override fun showRepaymentAccountInCollectionsError(
        collectionsAccountStatusContent: CollectionsAccountStatusContent
    ) {
        showErrorDialog(
            collectionsAccountStatusContent.header,
            collectionsAccountStatusContent.description.orEmpty(),
            null
        )
    }

    override fun showRepaymentSelector(accountNumberHash: String, instalmentIds: List<String>?) {
        callback?.showRepaymentSelector(accountNumberHash, instalmentIds)
    }

    override fun showRepayments(repaymentItems: List<BaseAccountDetailsModel>) {
        accountDetailsAdapter?.showRepayments(repaymentItems)
    }

    override fun showRepaymentsError(loadMore: Boolean) {
        accountDetailsAdapter?.showRepaymentsError(loadMore)
    }

    /**
     * Passes NUM_OF_PLACEHOLDERS references to the same placeholder object, so five identical rows
     * are given to the repayments section.
     */
    override fun showRepaymentsPlaceholders() {
        accountDetailsAdapter?.showRepayments(
            MutableList(NUM_OF_PLACEHOLDERS) { BaseAccountDetailsModel.RepaymentsPlaceholderItem }
        )
    }

    override fun showSearchButton() {
        viewBinding?.searchButton?.visibility = View.VISIBLE
    }

    override fun showSpendingInsights(spendingInsight: BaseAccountDetailsModel.SpendingInsight) {
        accountDetailsAdapter?.showSpendInsights(spendingInsight)
    }

    override fun showTransactions(transactionItems: List<BaseAccountDetailsModel>) {
        accountDetailsAdapter?.showTransactions(transactionItems)
    }

    /**
     * The transactions section gets a single row: an ErrorItem flagged as a transactions error.
     */
    override fun showTransactionsError() {
        accountDetailsAdapter?.showTransactions(
            listOf(BaseAccountDetailsModel.ErrorItem(isTransactionsError = true))
        )
    }

    override fun showTransactionsPlaceholders() {
        accountDetailsAdapter?.showTransactions(
            MutableList(NUM_OF_PLACEHOLDERS) { BaseAccountDetailsModel.TransactionsPlaceholderItem }
        )
    }

    /**
     * Opens change-category in quick categorisation mode, with the sales product code passed as
     * productId. When it returns, startForResult calls
     * presenter.onReturnFromCategoryRelatedActivity.
     */
    override fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String?
    ) {
        startForResult.launch(
            cashFlowNav.createChangeCategoryIntent(
                accountId = accountId,
                transactionId = transactionId,
                transactionStatus = transactionStatus,
                categoryIdentifier = categoryIdentifier,
                debitCredit = debitCredit,
                productId = salesProductCode,
                launchMode = CashFlowNav.LaunchMode.QUICK_CATEGORISATION
            )
        )
    }

    /**
     * The only launcher here that does not use startForResult, so returning from search sends no
     * callback to the presenter.
     */
    override fun toSearchFilterPage(account: Account, isFallBackExperience: Boolean) {
        startActivity(
            accountDetailsNav.createTransactionSearchProxyIntent(
                account,
                isFallBackExperience
            )
        )
    }

    /**
     * Product code, sub-code and hash come from the Account, while the identifier and the legacy
     * flag come from the presenter. The return is reported through startForResult.
     */
    override fun toSpendCategorySummaryPage(
        account: Account,
        accountIdentifier: String,
        isLegacySpendTracker: Boolean
    ) {
        startForResult.launch(
            spendCategoriesNav.createCategorySummaryForAccountIntent(
                accountIdentifier = accountIdentifier,
                productCode = account.productCode,
                productSubCode = account.productSubCode,
                accountHash = account.accountNumberHash,
                isLegacySpendTracker = isLegacySpendTracker
            )
        )
    }

    /**
     * Launched through startForResult, so returning from the receipt also notifies the presenter.
     */
    override fun toTransactionDetailPage(accountIdentifier: String, transactionId: String) {
        startForResult.launch(
            transactionReceiptNav
                .createTransactionReceiptIntent(
                    launchParams = TransactionReceiptNav.LaunchParams(
                        accountIdentifier = accountIdentifier,
                        transactionIdentifier = transactionId
                    )
                )
        )
    }
}
