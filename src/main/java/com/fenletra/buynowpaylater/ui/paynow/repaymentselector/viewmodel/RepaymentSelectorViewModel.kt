/*
 * Drives a screen where the user picks instalments to repay and pays them from a repayment
 * account. On creation it reads an account number hash from saved state, loads accounts, and
 * resolves the account into the view container. It then combines the repayment result flow with
 * the container's account flow and rebuilds the row list whenever either emits. The view container
 * is the shared store: repayments, contents, account, selected ids and the last rendered rows,
 * which the expand, selection and pay handlers read back later. Intentions come in through
 * onIntention and produce either a new view state or one-off events such as progress, error pages
 * and payment results.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.RepaymentSelectorModel
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.AccountInCollectionContent
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentContents
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorDomainResult
import com.fenletra.buynowpaylater.ui.analytics.RepaymentSelectorAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.mapper.RepaymentSelectorViewMapper
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainer
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Starts in Loading and begins fetching from init, so that default state is what the view sees
 * until the first result or failure.
 */
@HiltViewModel
internal class RepaymentSelectorViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val state: SavedStateHandle,
    private val model: RepaymentSelectorModel,
    private val payNowModel: PayNowModel,
    private val accountsModel: AccountsModel,
    private val viewContainer: RepaymentSelectorViewContainer,
    private val analytics: RepaymentSelectorAnalytics,
    private val mapper: RepaymentSelectorViewMapper
) : BaseViewModel<RepaymentSelectorViewState, RepaymentSelectorEvent, RepaymentSelectorIntention>(
    defaultViewState = RepaymentSelectorViewState.Loading
) {

    companion object {
        /**
         * canonicalName is null for local and anonymous classes, so a fixed fallback keeps the log
         * tag non-null.
         */
        private val LOG_TAG = RepaymentSelectorViewModel::class.java.canonicalName ?: "RepaymentSelectorViewModel"
        /**
         * Event label used by logError when the container cannot record an accessibility focus
         * index.
         */
        private const val ERROR_ACCESSIBILITY = "Repayment Builder Accessibility"
    }

    // Public
    init {
        // Loading starts as soon as the view model is constructed, before any view has sent an
        // intention.
        initialise()
    }

    override fun onIntention(intention: RepaymentSelectorIntention) {
        // The back button and ClosePage share one handler. The max-limit message button undoes the
        // selection that caused that message.
        when (intention) {
            is RepaymentSelectorIntention.SelectRepayment -> onUpdateRepaymentSelection(intention)
            is RepaymentSelectorIntention.PayNow -> onProcessPayment()
            is RepaymentSelectorIntention.BackButtonClicked -> onClosePage()
            RepaymentSelectorIntention.ClosePage -> onClosePage()
            is RepaymentSelectorIntention.MaxLimitMessageButtonClicked -> {
                // The position is passed on so that only that row is refreshed after its id is
                // unselected.
                onUnselectRepayment(intention.position, intention.repaymentId)
            }
            is RepaymentSelectorIntention.LoadMore -> onLoadMoreRepayment()
            is RepaymentSelectorIntention.Expand -> onExpand()
            is RepaymentSelectorIntention.AccessibilityFocusReady -> onAccessibilityFocusReady()
        }
    }

    // Private
    private fun buildAccount(
        account: RepaymentAccountDomainResult.Success,
        content: RepaymentContents?
    ): List<RepaymentSelectorViewItem.RepaymentAccount> {
        // Always returns exactly one account row. The masked suffix comes from the container's
        // last-four helper only when the account is masked; otherwise it is blank.
        // hasSufficientFunds is read from the container when the row is built, which is why
        // updateRepaymentAccountAndTotal rebuilds this row after each selection change.
        return listOf(
            RepaymentSelectorViewItem.RepaymentAccount(
                accountName = account.accountName,
                accountNumber = account.accountNumber,
                availableFunds = Format.formatCurrency(account.availableFunds),
                isAccountNumberMasked = account.isAccountNumberMasked,
                maskedAccountNumberSuffix = if (account.isAccountNumberMasked)
                    viewContainer.getLastFourDigits(account.accountNumber) else "",
                hasSufficientFunds = viewContainer.hasSufficientFunds,
                insufficientFundMessage = content?.insufficientFundsMessage,
                insufficientFundMessageSecondary = content?.insufficientFundsSecondaryMessage
            )
        )
    }

    /**
     * The empty-state layout ends with this back row instead of a pay button.
     */
    private fun buildBackButton(): List<RepaymentSelectorViewItem.BackButton> =
        listOf(RepaymentSelectorViewItem.BackButton)

    private fun buildEmptyItem(
        source: RepaymentSelectorDomainResult.Empty,
        account: RepaymentAccountDomainResult.Success
    ): List<RepaymentSelectorViewItem> {
        // The contents and account are stored in the container so later rebuilds can reuse them.
        // Repayments are not touched here. The row order is header, empty message, account, back
        // button.
        val repaymentContents = source.container.contents
        viewContainer.repaymentContents = repaymentContents
        viewContainer.repaymentAccount = account
        return buildHeader(repaymentContents) +
            buildEmptyRepayment(repaymentContents) +
            buildAccount(account, repaymentContents) +
            buildBackButton()
    }

    private fun buildEmptyRepayment(
        content: RepaymentContents?
    ): List<RepaymentSelectorViewItem.EmptyRepayment> {
        // Contents may be null; every builder passes null strings through unchanged.
        return listOf(RepaymentSelectorViewItem.EmptyRepayment(content?.repaymentBuilderEmptyState))
    }

    private fun buildExpand(content: RepaymentContents?): List<RepaymentSelectorViewItem.Expand> {
        return listOf(RepaymentSelectorViewItem.Expand(content?.loadMoreInstalmentsMessage))
    }

    private fun buildHeader(content: RepaymentContents?): List<RepaymentSelectorViewItem.Header> {
        return listOf(RepaymentSelectorViewItem.Header(content?.header, content?.description))
    }

    private fun buildLoadMore(content: RepaymentContents?): List<RepaymentSelectorViewItem.LoadMore> {
        return listOf(RepaymentSelectorViewItem.LoadMore(content?.loadMoreInstalmentsMessage))
    }

    /**
     * Expand wins when both flags are set. For example, if shouldShowExpandMore and
     * shouldShowLoadMore are both true, only the Expand row is added. If neither is set, no row is
     * added.
     */
    private fun buildMoreItem(content: RepaymentContents?): List<RepaymentSelectorViewItem> {
        return when {
            viewContainer.shouldShowExpandMore -> buildExpand(content)
            viewContainer.shouldShowLoadMore -> buildLoadMore(content)
            else -> listOf()
        }
    }

    /**
     * The total is read from the container at build time, so the button is rebuilt whenever the
     * selection changes.
     */
    private fun buildPayButton() = listOf(RepaymentSelectorViewItem.Pay(viewContainer.repaymentTotal))

    private fun buildRepayment(
        repayments: List<RepaymentSelectorViewItem.Repayment>
    ) = when (viewContainer.shouldShowExpandMore) {
        // When collapsed, only the first maxItemCountAtFirstLoad rows are shown. For example, 12
        // repayments with a limit of 5 show 5 rows followed by an Expand row. onExpand later shows
        // the full stored list.
        true -> repayments.take(viewContainer.maxItemCountAtFirstLoad)
        else -> repayments
    }

    private fun buildRepaymentItem(
        source: RepaymentSelectorDomainResult.Success,
        account: RepaymentAccountDomainResult.Success,
        instalmentIds: List<String>?
    ): List<RepaymentSelectorViewItem> {
        // Handles a Success result from the repayment flow, together with the resolved account.
        val repaymentContents = source.container.contents
        val repaymentItems = source.container.items
        val pageToken = source.container.pageToken

        val preselectedInstalmentIds = getPreselectedInstalmentIds(
            instalmentIdsFromPayButton = instalmentIds,
            instalmentIdsFromResponse = source.container.instalmentIds
        )
        // The container's previous repayments go to the mapper together with the new page. A
        // load-more emission is therefore mapped with the rows already on screen available to it.
        val repayments = mapper.mapToViewItems(
            preselectedInstalmentIds, repaymentItems, viewContainer.repayments
        )

        // The container is updated before the rows are assembled, because buildRepayment,
        // buildMoreItem, buildAccount and buildPayButton all read flags and totals from it.
        viewContainer.repaymentContents = repaymentContents
        viewContainer.repayments = repayments
        viewContainer.repaymentAccount = account
        // Kept for the next load-more request.
        viewContainer.setPageToken(pageToken)

        return buildHeader(repaymentContents) +
            buildRepayment(repayments) +
            buildMoreItem(repaymentContents) +
            buildAccount(account, repaymentContents) +
            buildPayButton()
    }

    /**
     * Null until loadAccount has given the container an account.
     */
    private fun getAccountNumber(): String? = viewContainer.accountNumber

    /**
     * Navigation argument. If it is null, initialise reports an ArgumentFailure instead of loading
     * anything.
     */
    private fun getAccountNumberHash(): String? =
        state.get<String>("accountNumberHash")

    /**
     * Optional ids used to preselect rows. They are only used when the array is non-empty.
     */
    private fun getInstalmentIds(): Array<String>? =
        state.get<Array<String>>("instalmentIds")

    /**
     * The result is pushed into the container, which feeds the accountFlow side of the combine.
     * Because combine waits for a first value from each source, nothing renders until both this
     * account and a repayment result exist. A thrown error becomes a Failure view state.
     */
    private fun getPreferredAccount(accountNumber: String) {
        viewModelScope.launch {
            try {
                val accountResult = model.getPreferredRepaymentAccount(accountNumber)
                viewContainer.notifyAccountEvent(value = accountResult)
            } catch (throwable: Throwable) {
                handleFailure(
                    fail = RepaymentSelectorDomainResult.Exception(throwable.message),
                    accountNumber = accountNumber
                )
            }
        }
    }

    // Ids passed in from the pay button take precedence over the ones in the response
    private fun getPreselectedInstalmentIds(
        instalmentIdsFromPayButton: List<String>?,
        instalmentIdsFromResponse: List<String>?
    ): List<String>? {
        // For example, ids ["a","b"] from the pay button are used as they are. An empty list or
        // null gives a count of 0, so the response's ids are used, and these may be null.
        val count = instalmentIdsFromPayButton?.size ?: 0
        return when {
            count > 0 -> instalmentIdsFromPayButton
            else -> instalmentIdsFromResponse
        }
    }

    private fun getSalesProductCode(): String? = viewContainer.salesProductCode

    private fun handleAccountInCollections(
        items: List<RepaymentSelectorViewItem>,
        accountInCollectionContent: AccountInCollectionContent?
    ) {
        // The rows are kept so that later selection updates can edit them. The state type carries
        // the collection content separately.
        viewContainer.viewItemState = items
        updateViewState { RepaymentSelectorViewState.AccountInCollection(items, accountInCollectionContent) }
    }

    private fun handleEventResult(
        domainResult: RepaymentSelectorDomainResult,
        domainAccount: RepaymentAccountDomainResult,
        instalmentIds: List<String>?,
        accountNumber: String?
    ) {
        // Branch order matters. Account exceptions and current-account failures are checked first,
        // so they win over any repayment result. Success, Empty and AccountInCollections render
        // only when the account is Success. A repayment Failure is handled whatever the account
        // result is. A pair that matches no branch leaves the view state unchanged.
        when {
            domainAccount is RepaymentAccountDomainResult.Exception -> {
                handleFailure(
                    fail = RepaymentSelectorDomainResult.Exception(domainAccount.message),
                    accountNumber = accountNumber
                )
            }
            domainAccount is RepaymentAccountDomainResult.CurrentRepaymentAccountFailure -> {
                handleFailure(
                    fail = RepaymentSelectorDomainResult.RepaymentAccountFailure(domainAccount.message),
                    accountNumber = accountNumber
                )
            }
            domainResult is RepaymentSelectorDomainResult.Success &&
                domainAccount is RepaymentAccountDomainResult.Success -> {
                // The page view is tracked only on a rendered result. The label tells a normal
                // list apart from the empty state.
                analytics.trackRepaymentSelectorPage(
                    eventLabel = "repayment-builder",
                    salesProductCode = getSalesProductCode()
                )
                showRepayments(buildRepaymentItem(domainResult, domainAccount, instalmentIds))
            }
            domainResult is RepaymentSelectorDomainResult.Empty &&
                domainAccount is RepaymentAccountDomainResult.Success -> {
                analytics.trackRepaymentSelectorPage(
                    eventLabel = "repayment-builder-empty-state",
                    salesProductCode = getSalesProductCode()
                )
                showEmptyRepayments(buildEmptyItem(domainResult, domainAccount))
            }
            domainResult is RepaymentSelectorDomainResult.Failure -> {
                handleFailure(fail = domainResult, accountNumber = accountNumber)
            }
            domainResult is RepaymentSelectorDomainResult.AccountInCollections &&
                domainAccount is RepaymentAccountDomainResult.Success -> {
                // The same container is wrapped as a Success, so the rows match a normal render.
                // Only the state type and the collection content differ.
                val items = buildRepaymentItem(
                    source = RepaymentSelectorDomainResult.Success(domainResult.container),
                    account = domainAccount,
                    instalmentIds = instalmentIds
                )
                val accountInCollectionContent = domainResult.container.contents?.accountInCollection
                handleAccountInCollections(items, accountInCollectionContent)
            }
        }
    }

    /**
     * Progress is hidden first, so a spinner started by load more or pay does not stay on screen.
     * Each failure is logged under its class name, and only RepaymentAccountFailure and Exception
     * include a message. The account number is null when the account was never resolved.
     */
    private fun handleFailure(fail: RepaymentSelectorDomainResult.Failure, accountNumber: String?) {
        fireEvent(RepaymentSelectorEvent.HideProgress)
        val simpleName = fail::class.java.simpleName
        when (fail) {
            is RepaymentSelectorDomainResult.ArgumentFailure,
            is RepaymentSelectorDomainResult.UnknownFailure,
            is RepaymentSelectorDomainResult.AccountFailure,
            is RepaymentSelectorDomainResult.ErrorResponseFailure -> logError(event = simpleName)
            is RepaymentSelectorDomainResult.RepaymentAccountFailure -> {
                logError(event = simpleName, message = fail.message)
            }
            is RepaymentSelectorDomainResult.Exception ->
                logError(simpleName, fail.message)
        }
        updateViewState { RepaymentSelectorViewState.Failure(accountNumber = accountNumber) }
    }

    /**
     * Unlike load failures, a payment failure keeps the current list and sends an error page event
     * that asks for the account to be refreshed.
     */
    private fun handlePayInstalmentFailure(accountNumber: String, result: PayNowDomainResult.Failure) {
        val simpleName = result::class.java.simpleName
        when (result) {
            is PayNowDomainResult.Unsuccessful -> logError(event = simpleName, message = result.message)
            is PayNowDomainResult.Exception -> logError(event = simpleName, message = result.message)
        }
        fireEvent(RepaymentSelectorEvent.ShowErrorPage(
            accountNumber = accountNumber,
            shouldRefreshAccount = true,
            salesProductId = getSalesProductCode()
        ))
    }

    private fun handlePayInstalmentSuccess(
        accountNumber: String,
        successResult: PayNowDomainResult.Success
    ) {
        // Each returned instalment becomes one navigation InstalmentItem. The values are passed to
        // PayNowResultArgs by position, so this order has to match that constructor.
        val data = successResult.data
        val overallStatus = data.overallStatus
        val icon = data.icon
        val header = data.header
        val description = data.description
        val salesProductCode = getSalesProductCode()
        val installmentItems = data.installments.map {
            com.fenletra.buynowpaylater.ui.api.navigation.InstalmentItem(
                id = it.instalmentId,
                paymentStatus = it.paymentStatus,
                message = it.paymentStatusMessage
            )
        }
        val args = PayNowResultArgs(
            accountNumber, overallStatus, installmentItems, icon, header, description, salesProductCode
        )
        fireEvent(RepaymentSelectorEvent.ShowPaymentResult(result = args))
    }

    private fun initialise() {
        // Without the hash nothing is fetched, and the screen goes straight to Failure with no
        // account number.
        when (val accountNumberHash = getAccountNumberHash()) {
            null -> handleFailure(fail = RepaymentSelectorDomainResult.ArgumentFailure, accountNumber = null)
            else -> loadAccount(accountNumberHash)
        }
    }

    private fun launchEvents(accountNumber: String?) {
        when (accountNumber) {
            // The account loaded, but the container exposes no account number.
            null -> handleFailure(fail = RepaymentSelectorDomainResult.ArgumentFailure, accountNumber = null)
            else -> {
                val instalmentIds = getInstalmentIds()
                // The saved-state array is converted to a list, and null is kept as null, so
                // getPreselectedInstalmentIds falls back to the response ids.
                listenRepaymentAndAccountEvent(accountNumber, instalmentIds?.toList())
                getPreferredAccount(accountNumber)
            }
        }
    }

    private fun listenRepaymentAndAccountEvent(accountNumber: String, instalmentIds: List<String>?) {
        // combine emits a pair each time either side emits, once both have emitted at least once.
        // onStart triggers a refresh before the upstream is collected. flowOn moves only the steps
        // above it to IO. onEach, catch and collection run in viewModelScope. catch also receives
        // errors thrown in onEach, and after catching, the flow completes, so no further updates
        // arrive.
        model.getRepaymentDomainResultFlow(accountNumber)
            .combine(viewContainer.accountFlow) { event1, event2 ->
                Pair(first = event1, second = event2)
            }
            .onStart {
                model.refreshRepaymentsIfNeeded(accountNumber = accountNumber)
            }
            .flowOn(dispatcherProvider.IO)
            .onEach { result ->
                fireEvent(RepaymentSelectorEvent.HideProgress)
                // Every emission hides progress, including the one that answers a load-more
                // request.
                handleEventResult(result.first, result.second, instalmentIds, accountNumber)
                // This is set after every emission, whichever branch handleEventResult took.
                viewContainer.firstLoadFinished = true
            }
            .catch { throwable ->
                handleFailure(
                    fail = RepaymentSelectorDomainResult.Exception(throwable.message),
                    accountNumber = accountNumber
                )
            }
            .launchIn(viewModelScope)
    }

    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            try {
                // The Rx single from loadAccounts is awaited as a suspend call. Any error,
                // including one from await, ends in the catch below.
                val accountsResponse = accountsModel.loadAccounts().await()
                val accountLoaded = when (accountsResponse) {
                    is AccountsRequestResult.Success -> {
                        // The container receives the account found by hash; the true argument is
                        // passed unchanged.
                        viewContainer.setAccount(accountsModel.getAccountByHash(accountNumberHash, true))
                        RepaymentSelectorDomainResult.AccountLoaded
                    }
                    else -> RepaymentSelectorDomainResult.AccountFailure
                }
                // Only AccountLoaded goes on to listen for repayments. Every other outcome shows
                // Failure with no account number.
                when (accountLoaded) {
                    is RepaymentSelectorDomainResult.AccountLoaded -> launchEvents(viewContainer.accountNumber)
                    else -> handleFailure(RepaymentSelectorDomainResult.AccountFailure, null)
                }
            } catch (throwable: Throwable) {
                handleFailure(RepaymentSelectorDomainResult.Exception(throwable.message), null)
            }
        }
    }

    /**
     * Builds a single warning block containing the event, the message, the web tracker id and the
     * number of selected ids. A null message or a null selection prints as "null".
     */
    private fun logError(event: String?, message: String? = null) {
        var msg = "\n"
        msg += "--------------------------------------\n"
        msg += "* [STEP_PAY_REPAYMENT_BUILDER]\n"
        msg += "* Event: $event\n"
        msg += "* Message: $message\n"
        msg += "* WebTrackerId: ${payNowModel.getWebTrackerId()}\n"
        msg += "* Repayment Number: ${viewContainer.selectedInstalmentIds?.size}\n"
        msg += "--------------------------------------\n"
        Timber.tag(LOG_TAG).w("$msg")
    }

    private fun onAccessibilityFocusReady() {
        // A negative index means no focus position was recorded, so no event is sent.
        val index = viewContainer.accessibilityFocusedIndex
        if (index >= 0) {
            fireEvent(RepaymentSelectorEvent.AccessibilityFocus(position = index))
        }
    }

    private fun onClosePage() = fireEvent(RepaymentSelectorEvent.ClosePage)

    /**
     * Rebuilds from the container without a network call. It uses the full repayments list rather
     * than the truncated one from buildRepayment. If the data has not loaded yet, this shows
     * Failure.
     */
    private fun onExpand() {
        val repayments = viewContainer.repayments
        val repaymentAccount = viewContainer.repaymentAccount
        when {
            repayments == null || repaymentAccount == null ->
                handleFailure(RepaymentSelectorDomainResult.ArgumentFailure, getAccountNumber())
            else -> {
                val content = viewContainer.repaymentContents
                // The focus position is recorded before the list changes, so focus can be restored
                // once AccessibilityFocusReady arrives.
                rememberAccessibilityFocusOnLoadMore()
                showRepayments(
                    buildHeader(content) +
                        repayments +
                        buildMoreItem(content) +
                        buildAccount(repaymentAccount, content) +
                        buildPayButton()
                )
            }
        }
    }

    /**
     * Does nothing when no account is resolved yet. The call's return value is not used here. The
     * spinner shown here is hidden by the flow's onEach or by handleFailure.
     */
    private fun onLoadMoreRepayment() {
        val accountNumber = getAccountNumber()
        if (accountNumber != null) {
            rememberAccessibilityFocusOnLoadMore()
            fireEvent(RepaymentSelectorEvent.ShowProgress)
            viewModelScope.launch {
                try {
                    model.loadMoreRepayments(accountNumber)
                } catch (throwable: Throwable) {
                    handleFailure(
                        fail = RepaymentSelectorDomainResult.Exception(throwable.message),
                        accountNumber = accountNumber
                    )
                }
            }
        }
    }

    private fun onProcessPayment() {
        // Tracked on every press, even when nothing ends up being paid.
        analytics.trackInteraction(
            eventLabel = "pay-multiple-instalments",
            salesProductCode = getSalesProductCode()
        )
        val accountNumber = getAccountNumber()
        val instalmentsIds = viewContainer.selectedInstalmentIds
        // Missing data leads to an error page without an account refresh. An empty selection leads
        // to a prompt. Only a non-empty selection is paid.
        when {
            accountNumber == null || instalmentsIds == null -> {
                fireEvent(RepaymentSelectorEvent.ShowErrorPage(
                    shouldRefreshAccount = false,
                    salesProductId = getSalesProductCode()
                ))
            }
            instalmentsIds.isNotEmpty() -> payInstalments(accountNumber, instalmentsIds)
            else -> {
                val message = viewContainer.repaymentContents?.noRepaymentsSelectedMessage
                fireEvent(RepaymentSelectorEvent.NoItemSelected(message))
            }
        }
    }

    private fun onUnselectRepayment(position: Int, repaymentId: String) {
        // Only that row is refreshed. The total and account rows are not rebuilt on this path.
        viewContainer.unselectRepaymentById(repaymentId)
        fireEvent(RepaymentSelectorEvent.RefreshItemByPosition(position))
    }

    private fun onUpdateRepaymentSelection(intention: RepaymentSelectorIntention.SelectRepayment) {
        // When isOverSelected is already true, the id is still selected, but the total and account
        // are not rebuilt. The limit message shown instead leads back through
        // MaxLimitMessageButtonClicked, which unselects the same id.
        when {
            intention.selected && viewContainer.isOverSelected() -> {
                viewContainer.selectRepaymentById(intention.repaymentId)
                showMaxLimitSelectedMessage(
                    intention.position, intention.repaymentId,
                    viewContainer.maxLimitSelected,
                    viewContainer.maxLimitSelectedHeader,
                    viewContainer.maxLimitSelectedMessage
                )
            }
            intention.selected && !viewContainer.isOverSelected() -> {
                viewContainer.selectRepaymentById(intention.repaymentId)
                updateRepaymentAccountAndTotal()
            }
            !intention.selected -> {
                viewContainer.unselectRepaymentById(intention.repaymentId)
                updateRepaymentAccountAndTotal()
            }
        }
    }

    private fun payInstalments(accountNumber: String, instalmentIds: List<String>) {
        // The spinner is hidden as soon as the result arrives, before the result is branched on.
        fireEvent(RepaymentSelectorEvent.ShowProgress)
        viewModelScope.launch {
            val result = payNowModel.payInstalments(accountNumber, instalmentIds)
            fireEvent(RepaymentSelectorEvent.HideProgress)
            when (result) {
                is PayNowDomainResult.Success -> handlePayInstalmentSuccess(accountNumber, result)
                is PayNowDomainResult.Failure -> handlePayInstalmentFailure(accountNumber, result)
            }
        }
    }

    private fun rememberAccessibilityFocusOnLoadMore() {
        // A failure to record the focus index is only logged. It does not change the view state.
        viewContainer.setAccessibilityFocusedIndex(
            error = { message -> logError(event = ERROR_ACCESSIBILITY, message = message) }
        )
    }

    private fun showEmptyRepayments(items: List<RepaymentSelectorViewItem>) {
        // The rows are stored so later rebuilds start from what is on screen.
        viewContainer.viewItemState = items
        updateViewState { RepaymentSelectorViewState.Empty(items) }
    }

    private fun showMaxLimitSelectedMessage(
        position: Int,
        repaymentId: String,
        maxLimit: Int,
        maxLimitHeader: String?,
        maxLimitMessage: String?
    ) {
        fireEvent(RepaymentSelectorEvent.ShowMaxLimitMessage(
            position = position,
            repaymentId = repaymentId,
            maxLimit = maxLimit,
            maxLimitHeader = maxLimitHeader,
            maxLimitMessage = maxLimitMessage
        ))
    }

    private fun showRepayments(items: List<RepaymentSelectorViewItem>) {
        // The rows are stored so updateRepaymentAccountAndTotal can edit them later.
        viewContainer.viewItemState = items
        updateViewState { RepaymentSelectorViewState.Success(items) }
    }

    private fun updateRepaymentAccountAndTotal() {
        // Does nothing before the first render, when no rows are stored. The old pay and account
        // rows are removed and fresh ones appended, which matches their position at the end of the
        // list built by buildRepaymentItem. The result is always shown as a Success state.
        val viewItems = viewContainer.viewItemState?.toMutableList()
        if (viewItems != null) {
            viewItems.removeAll { it is RepaymentSelectorViewItem.Pay }
            viewItems.removeAll { it is RepaymentSelectorViewItem.RepaymentAccount }
            viewContainer.repaymentAccount?.let {
                viewItems.addAll(buildAccount(it, viewContainer.repaymentContents))
            }
            viewItems.addAll(buildPayButton())
            showRepayments(viewItems)
        }
    }

    /**
     * The caller must pass a RepaymentSelectorIntention. The cast throws ClassCastException for
     * any other Intention.
     */
    fun onIntention(intention: Intention) = onIntention(intention as RepaymentSelectorIntention)
}
