/*
 * Drives the buy now pay later account details screen. Once an account is known, it feeds the view
 * a header, repayment items, transactions or purchases, and spending insights, and it handles pay,
 * navigation and analytics actions. Transaction results go into a shared state flow that both the
 * header collector and the transactions tab read. Purchases go into a second state flow that
 * starts with placeholder rows. The three tab collectors share one job runner, so switching tabs
 * replaces the running collector. Loading starts from onViewCreate, optionally driven by an
 * account flow, and the click and tab handlers read the account stored on the model, so they
 * assume loading has already stored one.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.accountIdentifier
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.AccountDetailsBasePresenter
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.buynowpaylater.business.accountdetails.BuyNowPayLaterAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailDomainResult
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowDomainResult
import com.fenletra.buynowpaylater.business.purchases.PurchasesModel
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag
import com.fenletra.buynowpaylater.ui.accountdetails.list.model.PayButtonActionContent
import com.fenletra.buynowpaylater.ui.accountdetails.list.model.PayButtonType
import com.fenletra.buynowpaylater.ui.analytics.AccountDetailsAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.InstalmentItem
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.moneymanagement.transactioncategories.business.api.getCategoryIdentifier
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.SharedJobRunner
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.storage.SessionCache
import com.fenletra.storage.UserSessionCache
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.PlaceholderTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

private const val AMOUNT = "{amount}"

private const val REPAYMENTS = "repayments"

private const val TRANSACTIONS = "transactions"

/**
 * The base presenter receives the shared use case, card visuals, card model, switches and
 * coroutine support. It also provides view, presenterScope, subscribe and handleException, which
 * are used below without being declared here.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LargeClass", "LongParameterList")
class AccountDetailsPresenter @Inject constructor(
    private val accountDetailsSharedUseCase: AccountDetailsSharedUseCase,
    private val transactionsModel: TransactionsModel,
    legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val accountDetailsAnalytics: AccountDetailsAnalytics,
    private val sessionCache: SessionCache,
    private val userSessionCache: UserSessionCache,
    private val buyNowPayLaterModel: BuyNowPayLaterAccountDetailsModel,
    private val accountsModel: AccountsModel,
    cardModel: CardModel,
    coroutineSupport: CoroutineSupport,
    uiSharedAccountDetailsSwitchDependencies: UiSharedAccountDetailsSwitchDependencies,
    private val payNowModel: PayNowModel,
    private val viewContainer: AccountDetailsViewContainer,
    private val buyNowPayLaterInteractor: BuyNowPayLaterInteractor,
    private val purchasesModel: PurchasesModel,
    private val purchaseTabUpliftFlag: BuyNowPayLaterPurchaseTabUpliftFlag,
    private val accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag
) : AccountDetailsBasePresenter<AccountDetailsView>(
    accountDetailsSharedUseCase,
    legacyCardVisualUseCase,
    cardModel,
    uiSharedAccountDetailsSwitchDependencies,
    coroutineSupport
) {
    /**
     * Job collecting the interactor's insights flow. It is kept so the repayments tab and
     * onDestroy can stop it, and so a new collection replaces it rather than running beside it.
     */
    private var insightsJob: Job? = null

    /**
     * Set only when the always-on retries flag is on. It is cancelled before each relaunch so a
     * refresh never leaves two account flows driving the load sequence.
     */
    private var accountFlowJob: Job? = null

    /**
     * Header collection job. launchCollectHeaderItemChanges cancels it before starting another, so
     * repeated loads keep one header collector.
     */
    private var headerJob: Job? = null

    /**
     * Shared transactions state: null means loading, success holds the mapped items and failure
     * marks a load error. The header flow reads it through filterNotNull and the tab collector
     * skips null, so resetting it to null makes both wait for the reload instead of reacting to
     * the reset.
     */
    private var transactionsFlow:
        MutableStateFlow<Result<List<BaseAccountDetailsModel>, Reason.None>?> =
            MutableStateFlow(null)

    /**
     * Starts as five placeholder rows so the purchases tab shows skeletons until the first fetch
     * emits, and each fetch replaces the whole list. As a StateFlow it does not re-emit a list
     * equal to the one it already holds.
     */
    private var purchasesFlow: MutableStateFlow<List<BaseAccountDetailsModel>> =
        MutableStateFlow(List(5) {
            BaseAccountDetailsModel.PurchasesPlaceholderItem
        })

    /**
     * Current tab. It drives the analytics subsection tags and lets onLoadMoreTransactions drop
     * results once the user has left the transactions tab.
     */
    private var selectedTab: Tabs = Tabs.REPAYMENTS

    /**
     * Shared by the purchases, repayments and transactions collectors, so starting one through
     * cancelPreviousThenRun replaces whichever tab collector was running.
     */
    private val exclusiveJobRunner = SharedJobRunner<Unit>(presenterScope)

    /**
     * Tab error pages not yet reported. trackHeaderLoadError removes a tag when it reports it, so
     * each error page is tracked at most once per presenter.
     */
    private val analyticsTags: MutableSet<String> =
        hashSetOf("repayments", "transactions")

    /**
     * Entry point by account hash: it finds the account and continues with the account overload,
     * or shows the generic error when no account matches.
     */
    fun onViewCreate(accountNumberHash: String) {
        accountsModel.getAccountByHash(accountNumberHash, true)?.let {
            onViewCreate(it)
        } ?: run {
            view.showGenericErrorLegacy()
        }
    }

    @SuppressWarnings("LongMethod")
    override fun onViewCreate(account: Account) {
        // With the flag on, every non-null account the flow emits reruns the full load sequence,
        // and nulls are skipped. An error ends the flow; it goes first to the base handler and is
        // logged and shown only when not handled there. With the flag off, the given account loads
        // once.
        if (accountsListAlwaysOnRetriesFlag.variation()) {
            accountFlowJob?.cancel()
            accountFlowJob = presenterScope.launch {
                accountsModel.getAccountFlowByHash(account.accountNumberHash)
                    .catch { error ->
                        if (!handleException(throwable = error)) {
                            Timber.e(error)
                            view.showGenericErrorLegacy()
                        }
                    }
                    .collect { account ->
                        account?.let { onViewCreateAccountLoaded(it) }
                    }
            }
        } else {
            onViewCreateAccountLoaded(account)
        }
    }

    /**
     * Clears the reference after cancelling so later calls are no-ops and the next collection
     * starts fresh.
     */
    private fun cancelInsightsJob() {
        insightsJob?.cancel()
        insightsJob = null
    }

    /**
     * Collects the purchases list, cancelling any job previously started on the exclusive runner.
     */
    private fun collectPurchases() {
        // A StateFlow never completes, so this collection lasts until the runner or presenterScope
        // cancels it. Every emission is checked for error rows before it is shown.
        presenterScope.launch {
            exclusiveJobRunner.cancelPreviousThenRun {
                purchasesFlow.collect { purchases ->
                    trackPurchaseListAnalytics(purchases)
                    view.showPurchases(purchases)
                }
            }
        }
    }

    /**
     * Fetches the first purchases page and emits it, replacing the placeholders or any earlier
     * list for whichever collector is active.
     */
    private fun getNewPurchases() {
        presenterScope.launch {
            purchasesFlow.emit(
                purchasesModel.getPurchases(buyNowPayLaterModel.account.accountNumberHash)
            )
        }
    }

    /**
     * Loads the first transactions page through the base subscribe helper. Items the mapper does
     * not know are dropped, and an error stores a failure, so the tab shows its error and the
     * header flow receives the failure too.
     */
    private fun getNewTransactions() {
        subscribe(
            transactionsModel.loadNewTransactions(buyNowPayLaterModel.account),
            { result: List<AccountDetailListItem> ->
                val accountsTransactions =
                    result.mapNotNull { mapToBuyNowPayLaterCompatibleItems(it) }
                transactionsFlow.value = Result.success(accountsTransactions)
            },
            { throwable ->
                Timber.e(throwable)
                transactionsFlow.value = Result.failure()
            }
        )
    }

    /**
     * Bundles a click with the collection status and content read at that moment, so the branch
     * that follows works from a single snapshot.
     */
    private fun getPayButtonActionContent(
        payButtonType: PayButtonType,
        amount: String,
        instalmentIds: List<String>
    ) = PayButtonActionContent(
        amount = amount,
        instalmentIds = instalmentIds,
        shouldCollectionDialogBeShown = isAccountInCollectionStatus(),
        content = viewContainer.content,
        onClickPayButtonType = payButtonType
    )

    /**
     * Used only when the purchase uplift is off. It fetches the spending insight once, tracks the
     * page view with it, stores it on the view container for showSpendInsights and passes it to
     * the interactor.
     */
    private fun getSpendingInsights(accountHash: String) {
        presenterScope.launch {
            val insights = buyNowPayLaterModel.getSpendingInsight(accountHash)

            trackAccountDetailsPageWithSpendInsights(insights)

            viewContainer.spendingInsights = insights
            buyNowPayLaterInteractor.notifyInsightsFlowEvent(insights)
        }
    }

    /**
     * Maps the current tab to its analytics subsection; for example, PURCHASES gives
     * purchases-tab.
     */
    private fun getSubSectionTag() = when (selectedTab) {
        Tabs.PURCHASES -> "purchases-tab"
        Tabs.TRANSACTIONS -> "transactions-tab"
        Tabs.REPAYMENTS -> "repayments-tab"
    }

    /**
     * Map the multiple result types into event information
     *
     * @param result PayNowDomainResult
     */
    private fun handlePayInstalmentFailure(result: PayNowDomainResult.Failure, instalmentCount: Int) {
        // The event name is the runtime class's simple name, so an Unsuccessful result is logged
        // as Unsuccessful.
        val event = result::class.java.simpleName
        when (result) {
            is PayNowDomainResult.Unsuccessful ->
                logError(event, result.message, instalmentCount)
            is PayNowDomainResult.Exception ->
                logError(event, result.message, instalmentCount)
        }

        // The error page appears for every failure, after the log entry is written.
        view.showErrorPage(buyNowPayLaterModel.account.salesProductCode)
    }

    /**
     * Turns a successful payment into navigation args, copying each instalment's id, status and
     * message so the result page can show per-instalment outcomes.
     */
    private fun handlePayInstalmentSuccess(successResult: PayNowDomainResult.Success) {
        val payNowResult = successResult.data

        val args = PayNowResultArgs(
            accountNumber = buyNowPayLaterModel.account.accountNumber,
            overallStatus = payNowResult.overallStatus,
            instalments = payNowResult.installments.map {
                InstalmentItem(it.instalmentId, it.paymentStatus, it.paymentStatusMessage)
            },
            icon = payNowResult.icon,
            header = payNowResult.header,
            description = payNowResult.description,
            salesProductCode = buyNowPayLaterModel.account.salesProductCode
        )

        view.showPaymentResult(args)
    }

    private fun isAccountInCollectionStatus() = viewContainer.isAccountInCollection()

    private fun isPurchaseTabUpliftEnabled() = purchaseTabUpliftFlag.variation()

    /**
     * Fire-and-forget content load; its result is not read here.
     */
    private fun launchAemContent() {
        presenterScope.launch {
            buyNowPayLaterModel.loadAemContent()
        }
    }

    private fun launchCollectHeaderItemChanges() {
        headerJob?.cancel()
        headerJob = presenterScope.launch {
            // The header is computed from the account plus the shared transactions results,
            // skipping the loading null, and only Processed results reach the view.
            try {
                buyNowPayLaterModel.getHeaderAccountItems(
                    buyNowPayLaterModel.account,
                    transactionsFlow.asStateFlow().filterNotNull(),
                    presenterScope
                ).collect { result ->
                    if (result is AccountDetailDomainResult.Processed) {
                        view.showHeader(result.container.items)
                    }
                }
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that cancelling headerJob ends the coroutine
                // normally instead of reaching the fallback below. Any other failure shows a
                // single legacy tab header.
                throw cancellation
            } catch (exception: Throwable) {
                view.showHeader(listOf(BaseAccountDetailsModel.LegacyTabItem))

                Timber.e(exception)
            }
        }
    }

    private fun launchCollectRepaymentItems() {
        // The catch operator sits before collect, so it handles only upstream failures. After it
        // runs, the flow completes and no more repayment results arrive until the collector is
        // relaunched.
        presenterScope.launch {
            exclusiveJobRunner.cancelPreviousThenRun {
                // An error while fetching the items shows the repayments error; each processed
                // result replaces the repayment list.
                buyNowPayLaterModel.getRepaymentAccountItems(
                    buyNowPayLaterModel.account.accountNumber,
                    presenterScope
                ).catch { cause ->
                    trackHeaderLoadError(isRepaymentsError = true, isTransactionsError = false)
                    view.showRepaymentsError(true)

                    Timber.e(cause)
                }.collect { result ->
                    if (result is AccountDetailDomainResult.Processed) {
                        view.showRepayments(result.container.items)
                    }
                }
            }
        }
    }

    private fun launchCollectSpendingInsights() {
        // Cancels any earlier insights collection first, so only one collector writes to the view
        // container.
        cancelInsightsJob()
        insightsJob = presenterScope.launch {
            try {
                // collectLatest cancels the handling of an older insight when a newer one arrives.
                // The cancellation caught below is only logged, so the coroutine ends quietly.
                buyNowPayLaterInteractor.getInsightsFlow().collectLatest { insight ->
                    viewContainer.spendingInsights = insight
                    showSpendInsights()
                }
            } catch (cancellationException: CancellationException) {
                Timber.d(cancellationException)
            }
        }
    }

    /**
     * Subscribes the transactions tab to the shared state. The loading null is skipped, so the tab
     * keeps what it last showed until a result arrives.
     */
    private fun launchCollectTransactionItems() {
        presenterScope.launch {
            exclusiveJobRunner.cancelPreviousThenRun {
                // Each success shows insights before the list, so the insight tile refreshes with
                // every transactions result. A failure reports the tab error once and shows the
                // error state.
                transactionsFlow.collect { result ->
                    // A null value means the transactions are still loading
                    if (result == null) return@collect

                    // An empty list reaches the view as its single empty marker item.
                    if (result.isSuccessful) {
                        // orEmpty turns missing data into an empty list rather than skipping the
                        // update.
                        val items = result.data.orEmpty()

                        showSpendInsights()

                        view.showTransactions(items)
                    } else {
                        trackHeaderLoadError(isRepaymentsError = false, isTransactionsError = true)
                        view.showTransactionsError()
                    }
                }
            }
        }
    }

    /**
     * Writes a framed warning block under LOG_TAG, and a null message prints as null. For example,
     * an Unsuccessful result for 2 instalments logs Event: Unsuccessful and Repayment Number: 2,
     * along with the web tracker id.
     */
    private fun logError(event: String, message: String? = null, instalmentCount: Int) {
        val errorMessage = StringBuilder()
            .append("* Event: $event\n")
            .append("* Message: $message\n")
            .append("* WebTrackerId: ${payNowModel.getWebTrackerId()}\n")
            .append("* Repayment Number: $instalmentCount\n")
            .toString()

        Timber.tag(LOG_TAG).w(
            "\n--------------------------------------\n* [STEP_PAY_ACCOUNT_DETAIL]\n" +
                errorMessage +
                "--------------------------------------\n"
        )
    }

    /**
     * Converts shared list items to this screen's models one to one. Any other item type returns
     * null, and callers drop it with mapNotNull.
     */
    private fun mapToBuyNowPayLaterCompatibleItems(rawItem: AccountDetailListItem): BaseAccountDetailsModel? =
        when (rawItem) {
            is TransactionItem -> {
                BaseAccountDetailsModel.TransactionItem(
                    rawItem.transactionId,
                    rawItem.date,
                    rawItem.description,
                    rawItem.currencyAmount,
                    rawItem.category,
                    rawItem.isPending,
                    rawItem.status,
                    rawItem.isFallBackExperience,
                    rawItem.isOverdrawnFee,
                    rawItem.isInformative,
                    rawItem.transactionCategory
                )
            }
            is DateItem ->
                BaseAccountDetailsModel.TransactionsDateItem(rawItem.date)
            is NoMoreTransactionItem ->
                BaseAccountDetailsModel.NoMoreTransactionItem
            is LoadMoreTransactionItem ->
                BaseAccountDetailsModel.LoadMoreTransactionItem
            is EmptyTransactionItem ->
                BaseAccountDetailsModel.EmptyTransactionItem
            is PlaceholderTransactionItem ->
                BaseAccountDetailsModel.TransactionsPlaceholderItem
            else ->
                null
        }

    /*
       Called from onViewCreate(account: Account) once the account is available.
       Ends by calling loadPurchasesOrTransactions()
     */
    private fun onViewCreateAccountLoaded(account: Account) {
        // The base presenter is set up first, and the account is stored on the model before any
        // launch, because the collectors and handlers below read buyNowPayLaterModel.account.
        super.onViewCreate(account)
        view.setTitle(account.accountName)
        buyNowPayLaterModel.account = account

        // A fallback timestamp shows the cached-balance disclaimer, converted to a Long for the
        // view; without one, no disclaimer is shown.
        accountDetailsSharedUseCase.getFallbackTimestampForAccounts()?.let { fallbackTimeStamp ->
            view.showDisclaimerForCachedBalance(fallbackTimeStamp.toLong())
        }

        // Repayment cache invalidation is requested before the repayment collector starts. This
        // sequence reruns on every refresh and every account emission.
        buyNowPayLaterModel.notifyRepaymentsCacheInvalidation(account.accountNumber)
        launchCollectRepaymentItems()
        launchCollectHeaderItemChanges()
        launchAemContent()
        loadPurchasesOrTransactions(account)
    }

    /**
     * Collection status takes priority: while the account is in collection, no pay sheet opens and
     * the collections error dialog shows instead.
     */
    private fun processPayButtonAction(
        payButtonType: PayButtonType,
        amount: String,
        instalmentIds: List<String>
    ) {
        val payButtonActionContent = getPayButtonActionContent(
            payButtonType,
            amount,
            instalmentIds
        )
        if (payButtonActionContent.shouldCollectionDialogBeShown) {
            showCollectionsErrorDialog(payButtonActionContent.content)
        } else {
            showPayInstalmentActionContent(payButtonActionContent)
        }
    }

    /**
     * Prefers the message from content; when the content or its message is null, the view shows
     * its local copy.
     */
    private fun showCollectionsErrorDialog(content: BuyNowPayLaterAccountDetailContent?) {
        content?.collectionsAccountStatusMessage?.let { collectionsAccountStatusMessage ->
            view.showRepaymentAccountInCollectionsError(
                collectionsAccountStatusMessage
            )
        } ?: run {
            view.showLocalContentForCollectionsError()
        }
    }

    private fun showPayHeaderActionSheet(payButtonActionContent: PayButtonActionContent) {
        val payHeaderActionSheet = payButtonActionContent.content?.payNowActionSheet

        // The {amount} placeholder in the title and label is replaced with the clicked amount; for
        // example, Pay {amount} with 40.00 becomes Pay 40.00.
        val actionSheetTitle =
            payHeaderActionSheet?.actionSheetTitle
                ?.replace("{amount}", payButtonActionContent.amount)
        val primaryButtonLabel =
            payHeaderActionSheet?.payRepaymentTotal
                ?.replace(
                    "{amount}",
                    payButtonActionContent.amount
                )
        val secondaryButtonLabel =
            payHeaderActionSheet?.selectRepayments

        // All three strings must be present for the content sheet. If any is missing, the fallback
        // copy built from the amount and account name is shown instead.
        var isCopyAvailable = false
        if (actionSheetTitle != null &&
            primaryButtonLabel != null &&
            secondaryButtonLabel != null
        ) {
            isCopyAvailable = true
            view.showPayHeaderActionSheet(
                actionSheetTitle,
                primaryButtonLabel,
                secondaryButtonLabel,
                payButtonActionContent.instalmentIds,
                buyNowPayLaterModel.account.salesProductCode
            )
        }

        if (!isCopyAvailable) {
            showPayHeaderActionSheetFallbackCopy(payButtonActionContent)
        }
    }

    private fun showPayHeaderActionSheetFallbackCopy(payButtonActionContent: PayButtonActionContent) {
        view.showPayHeaderActionSheetFallbackCopy(
            payButtonActionContent.amount,
            buyNowPayLaterModel.account.accountName,
            payButtonActionContent.instalmentIds,
            null,
            buyNowPayLaterModel.account.salesProductCode
        )
    }

    private fun showPayInstalmentActionContent(
        payButtonActionContent: PayButtonActionContent
    ) {
        // Each button type opens its own sheet: header clicks use the repayment-total label and
        // instalment clicks use the single-instalment label.
        when (payButtonActionContent.onClickPayButtonType) {
            PayButtonType.INSTALMENT -> {
                showPayInstalmentActionSheet(payButtonActionContent)
            }
            PayButtonType.NEXT_PAYMENT_HEADER -> {
                showPayHeaderActionSheet(payButtonActionContent)
            }
        }
    }

    private fun showPayInstalmentActionSheet(payButtonActionContent: PayButtonActionContent) {
        val payInstalmentActionSheet = payButtonActionContent.content?.payNowActionSheet

        // Same substitution as the header sheet, but the primary label comes from payInstalment.
        val actionSheetTitle =
            payInstalmentActionSheet?.actionSheetTitle
                ?.replace("{amount}", payButtonActionContent.amount)
        val primaryButtonLabel =
            payInstalmentActionSheet?.payInstalment
                ?.replace(
                    "{amount}",
                    payButtonActionContent.amount
                )
        val secondaryButtonLabel =
            payInstalmentActionSheet?.selectRepayments

        var isCopyAvailable = false

        // Missing copy falls back the same way as in the header sheet.
        if (actionSheetTitle != null && primaryButtonLabel != null && secondaryButtonLabel != null) {
            isCopyAvailable = true

            view.showPayInstalmentActionSheet(
                actionSheetTitle,
                primaryButtonLabel,
                secondaryButtonLabel,
                payButtonActionContent.instalmentIds,
                buyNowPayLaterModel.account.salesProductCode
            )
        }

        if (!isCopyAvailable) {
            showPayInstalmentActionSheetFallbackCopy(payButtonActionContent)
        }
    }

    private fun showPayInstalmentActionSheetFallbackCopy(payButtonActionContent: PayButtonActionContent) {
        view.showPayInstalmentActionSheetFallbackCopy(
            payButtonActionContent.amount,
            buyNowPayLaterModel.account.accountName,
            payButtonActionContent.instalmentIds,
            null,
            buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * No-op until an insight has been stored on the view container.
     */
    private fun showSpendInsights() {
        viewContainer.spendingInsights?.let {
            view.showSpendingInsights(it)
        }
    }

    private fun toTransactionDetails(transactionItemId: String) {
        view.toTransactionDetailPage(
            buyNowPayLaterModel.account.accountIdentifier,
            transactionItemId
        )
    }

    private fun trackAccountDetailsPageWithSpendInsights(
        spendingInsightsListItem: BaseAccountDetailsModel.SpendingInsight
    ) {
        accountDetailsAnalytics.trackAccountDetailsPageWithCategorySpend(
            spendingInsightsListItem,
            buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * The subsection comes from selectedTab, so the tab handlers set the tab before calling this.
     */
    private fun trackBuyNowPayLaterInteraction(eventName: String) {
        accountDetailsAnalytics.trackWithSubsection(
            interaction = eventName,
            currentTab = getSubSectionTag(),
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * Each flag is checked separately, so both errors can be reported in one call. For example, a
     * second repayments failure finds its tag already removed and tracks nothing.
     */
    private fun trackHeaderLoadError(isRepaymentsError: Boolean, isTransactionsError: Boolean) {
        if (isRepaymentsError && analyticsTags.contains("repayments")) {
            analyticsTags.remove("repayments")
            accountDetailsAnalytics.trackTabLoadError(
                page = "repayments-error",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }

        if (isTransactionsError && analyticsTags.contains("transactions")) {
            analyticsTags.remove("transactions")
            accountDetailsAnalytics.trackTabLoadError(
                page = "transactions-error",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }
    }

    private fun trackInteractionFullRepaymentButton() {
        accountDetailsAnalytics.trackWithSubsection(
            interaction = "tap-full-repayments",
            currentTab = "repayments-tab",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * A dialogId of 11 tracks the event with the repayments-tab subsection; any other id tracks it
     * as a plain interaction.
     */
    private fun trackInteractionOnChooseRepayments(dialogId: Int) {
        if (dialogId == 11) {
            accountDetailsAnalytics.trackWithSubsection(
                interaction = "choose-repayments",
                currentTab = "repayments-tab",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        } else {
            accountDetailsAnalytics.trackInteraction(
                interaction = "choose-repayments",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }
    }

    /**
     * Same split as choose-repayments, except the two branches also use different interaction
     * names.
     */
    private fun trackInteractionOnPayNow(dialogId: Int) {
        if (dialogId == 11) {
            accountDetailsAnalytics.trackWithSubsection(
                interaction = "pay-instalment-now",
                currentTab = "repayments-tab",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        } else {
            accountDetailsAnalytics.trackInteraction(
                interaction = "pay-next-repayment-total",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }
    }

    /**
     * Returns null and tracks nothing when no insight is stored.
     */
    private fun trackInteractionSpendInsightsTile() =
        viewContainer.spendingInsights?.let {
            accountDetailsAnalytics.trackSpendingInsightsInteraction(
                spendingInsightsListItem = it,
                salesProductCode = buyNowPayLaterModel.account.salesProductCode
            )
        }

    /**
     * Runs on every emission, including the initial placeholders, which contain neither error
     * item. A list holding an error item is therefore tracked each time it is emitted.
     */
    private fun trackPurchaseListAnalytics(purchaseList: List<BaseAccountDetailsModel>) {
        if (purchaseList.contains(BaseAccountDetailsModel.PurchaseLoadErrorItem) ||
            purchaseList.contains(BaseAccountDetailsModel.EmptyPurchaseErrorStateItem)
        ) {
            accountDetailsAnalytics.trackTabLoadError(
                page = "error-purchase-tab",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }
    }

    /**
     * The emitted list replaces the flow's value, so the view shows exactly what the model returns
     * for that page token.
     */
    fun loadMorePurchases(pageToken: String) {
        presenterScope.launch {
            purchasesFlow.emit(
                purchasesModel.loadMorePurchases(
                    buyNowPayLaterModel.account.accountNumberHash,
                    pageToken
                )
            )
        }
    }

    /**
     * Both branches load transactions. The uplift branch also loads purchases, while the other
     * fetches spending insights.
     */
    fun loadPurchasesOrTransactions(account: Account) {
        if (isPurchaseTabUpliftEnabled()) {
            getNewPurchases()
            getNewTransactions()
        } else {
            getNewTransactions()
            getSpendingInsights(account.accountNumberHash)
        }
    }

    /**
     * Keeps the base card handling and adds the card-image event.
     */
    override fun onCardClicked(cardId: Int) {
        super.onCardClicked(cardId)
        accountDetailsAnalytics.trackInteraction(
            interaction = "card-image",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * Navigation needs a transaction id, but the change-category event is tracked even when the id
     * is null.
     */
    fun onClickCategoryIcon(transactionItem: BaseAccountDetailsModel.TransactionItem) {
        transactionItem.transactionId?.let { transactionId ->
            view.toChangeCategoryPage(
                buyNowPayLaterModel.account.accountIdentifier,
                transactionId,
                transactionItem.status,
                getCategoryIdentifier(transactionItem.transactionCategory, transactionItem.category),
                CashFlowNav.DebitCredit.CREDIT,
                buyNowPayLaterModel.account.salesProductCode
            )
        }
        accountDetailsAnalytics.trackInteraction(
            interaction = "change-category",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    fun onClickFullRepaymentInfoIcon() {
        trackInteractionFullRepaymentButton()

        // The content copy is used only when both its header and description exist; otherwise the
        // view shows its local copy.
        val minInstalmentThreshold = viewContainer.content?.minInstalmentThreshold

        if (minInstalmentThreshold?.actionSheetDescription != null &&
            minInstalmentThreshold.actionSheetHeader != null
        ) {
            view.showFullRepaymentInfoBottomSheet(minInstalmentThreshold)
        } else {
            view.showLocalFullRepaymentInfoBottomSheet()
        }
    }

    fun onClickInstalmentItem() {
        trackBuyNowPayLaterInteraction("instalment")
    }

    /**
     * Passes the caller's total and instalment ids on as a NEXT_PAYMENT_HEADER action.
     */
    fun onClickPayButton(
        total: String,
        instalmentIds: List<String>
    ) {
        accountDetailsAnalytics.trackInteraction(
            interaction = "pay-header",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
        processPayButtonAction(
            PayButtonType.NEXT_PAYMENT_HEADER,
            total,
            instalmentIds
        )
    }

    /**
     * A single instalment is wrapped in a one-item list so both pay buttons share the same path.
     */
    fun onClickPayInstalmentButton(amount: String, instalmentId: String) {
        accountDetailsAnalytics.trackWithSubsection(
            interaction = "pay-instalment",
            currentTab = "repayments-tab",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
        processPayButtonAction(
            PayButtonType.INSTALMENT,
            amount,
            listOf(instalmentId)
        )
    }

    fun onClickSpendingInsights() {
        trackInteractionSpendInsightsTile()

        view.toSpendCategorySummaryPage(
            account = buyNowPayLaterModel.account,
            accountIdentifier = buyNowPayLaterModel.account.accountIdentifier,
            isLegacySpendTracker = true
        )
    }

    /**
     * Without a transaction id nothing happens, not even analytics.
     */
    fun onClickTransactionItem(transactionItem: BaseAccountDetailsModel.TransactionItem) {
        transactionItem.transactionId?.let { transactionId ->
            toTransactionDetails(transactionId)
            accountDetailsAnalytics.trackInteraction(
                interaction = "transaction-drilldown",
                productCode = buyNowPayLaterModel.account.salesProductCode
            )
        }
    }

    /**
     * Only the insights job is cancelled here; the other collectors run in presenterScope.
     */
    fun onDestroy() = cancelInsightsJob()

    fun onDialogActionPayNow(dialogId: Int, instalmentIds: List<String>) {
        view.showProgressDialog()
        trackInteractionOnPayNow(dialogId)
        // The progress dialog is hidden once payInstalments returns, before the result is handled.
        // The failure log records how many instalment ids were sent.
        presenterScope.launch {
            val result = payNowModel.payInstalments(
                buyNowPayLaterModel.account.accountNumber,
                instalmentIds
            )
            view.hideProgressDialog()

            when (result) {
                is PayNowDomainResult.Success -> {
                    handlePayInstalmentSuccess(result)
                }
                is PayNowDomainResult.Failure -> {
                    handlePayInstalmentFailure(result, instalmentIds.size)
                }
            }
        }
    }

    /**
     * Tracks the choice and opens the selector with the account hash and the ids, which may be
     * null.
     */
    fun onDialogActionSelectRepayments(dialogId: Int, instalmentIds: List<String>?) {
        trackInteractionOnChooseRepayments(dialogId)
        view.showRepaymentSelector(buyNowPayLaterModel.account.accountNumberHash, instalmentIds)
    }

    /**
     * A failure loading another repayments page shows the repayments error; the call's return
     * value is not used here.
     */
    fun onLoadMoreRepayments() {
        presenterScope.launch {
            try {
                buyNowPayLaterModel.loadMoreRepaymentAccountItems(
                    buyNowPayLaterModel.account.accountNumber
                )
            } catch (throwable: Throwable) {
                Timber.e(throwable)

                view.showRepaymentsError(true)
            }
        }
    }

    fun onLoadMoreTransactions() {
        accountDetailsAnalytics.trackInteraction(
            interaction = "view-more-transactions",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )

        // Extra pages bypass transactionsFlow and go straight to the view, and only while the
        // transactions tab is still selected. Errors go to the base handler first and are shown
        // only on that tab.
        subscribe(
            transactionsModel.loadMoreTransactions(buyNowPayLaterModel.account),
            { result: List<AccountDetailListItem> ->
                if (selectedTab == Tabs.TRANSACTIONS) {
                    val allTransactions = ArrayList(
                        result.mapNotNull { mapToBuyNowPayLaterCompatibleItems(it) }
                    )

                    view.showMoreTransactions(allTransactions)
                }
            },
            { throwable ->
                if (!handleException(throwable)) {
                    if (selectedTab == Tabs.TRANSACTIONS) {
                        Timber.e(throwable)
                        view.showGenericErrorLegacy()
                    }
                }
            }
        )
    }

    fun onManageTapped() {
        view.toAccountManagePage(buyNowPayLaterModel.account)
        accountDetailsAnalytics.trackInteraction(
            interaction = "manage-account",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    fun onPurchaseSelected(transactionId: String) =
        view.toTransactionDetailPage(
            buyNowPayLaterModel.account.accountIdentifier,
            transactionId
        )

    /**
     * The fetch starts before collection. The StateFlow gives the collector its current value at
     * once, either placeholders or the previous list, until the fetch emits.
     */
    fun onPurchaseTabSelected() {
        selectedTab = Tabs.PURCHASES
        getNewPurchases()
        collectPurchases()
        trackBuyNowPayLaterInteraction("tab-click")
    }

    /**
     * A refresh reruns the whole create path, including replacing the account flow job when the
     * flag is on.
     */
    fun onRefreshRequested(account: Account) {
        onViewCreate(account)
    }

    /**
     * Starting the repayments collector through the shared runner replaces the transactions or
     * purchases collector, while insights collection stops and the search button hides.
     */
    fun onRepaymentsTabSelected() {
        selectedTab = Tabs.REPAYMENTS

        cancelInsightsJob()

        launchCollectRepaymentItems()

        view.hideSearchButton()
        trackBuyNowPayLaterInteraction("tab-click")
    }

    fun onReturnFromCategoryRelatedActivity() {
        // Acts only when the status flag reports a category on a transaction and updates are
        // cached under the session key.
        if (transactionsModel.getStatusFlag(buyNowPayLaterModel.account).hasCategoryWithTransaction) {
            if (sessionCache.containsKey("transactionsToUpdateSessionCacheKey")) {
                val updatedTransactions =
                    sessionCache.get<String, Any?>("transactionsToUpdateSessionCacheKey") as List<UpdateTransactionCategoryModel>

                // An apply-to-all update can touch many rows, so transactions go back to loading
                // and reload; otherwise the view patches only the listed transactions.
                if (updatedTransactions.any { it.isApplyToAll }) {
                    transactionsFlow.value = null
                    getNewTransactions()
                } else {
                    view.onCategoryUpdated(updatedTransactions)
                }

                // Clearing the key and the user session flag stops the same update from being
                // applied on the next return.
                sessionCache.clear("transactionsToUpdateSessionCacheKey")
                userSessionCache.set("transactionHistoryRequiresUpdateKey", false)
            }
        }
    }

    /**
     * Search opens with the account and whether its transactions are in the fallback experience.
     */
    fun onSearchButtonClicked() {
        view.toSearchFilterPage(
            account = buyNowPayLaterModel.account,
            isFallBackExperience = transactionsModel.getStatusFlag(buyNowPayLaterModel.account).isInFallBackExperience
        )

        accountDetailsAnalytics.trackInteraction(
            interaction = "filters",
            productCode = buyNowPayLaterModel.account.salesProductCode
        )
    }

    /**
     * With the uplift on, this tab slot shows purchases; otherwise it shows transactions.
     */
    fun onTransactionOrPurchaseTabSelected() {
        if (isPurchaseTabUpliftEnabled()) {
            onPurchaseTabSelected()
        } else {
            onTransactionsTabSelected()
        }
    }

    /**
     * The transactions collector replaces the running tab collector, then insights collection
     * restarts alongside it.
     */
    fun onTransactionsTabSelected() {
        selectedTab = Tabs.TRANSACTIONS

        launchCollectTransactionItems()
        launchCollectSpendingInsights()
        trackBuyNowPayLaterInteraction("tab-click")
    }

    companion object {
        /**
         * canonicalName can be null, so the plain class name literal is the fallback.
         */
        private val LOG_TAG: String =
            AccountDetailsPresenter::class.java.canonicalName ?: "AccountDetailsPresenter"
    }
}
