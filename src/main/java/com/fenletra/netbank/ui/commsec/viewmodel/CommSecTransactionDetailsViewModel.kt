/*
 * Loads one investment order's details, turns them into display rows chosen by product type and
 * order status, and turns user intents into one-off UI events with analytics. The init block
 * collects the cache invalidation flow and calls refresh once at start and again on each emission.
 * Each refresh fetches order-management content and the transaction, stores both in aemContent and
 * lastDetails, maps them through one of six mappers, and publishes Success or Failed. Intent
 * handlers share that state: doCancelOrder needs lastDetails from an earlier successful refresh,
 * and showTransactionStatusInfo reads aemContent, while the other content-driven handlers fetch
 * content themselves. The settlement account is built once, at construction, from navigation
 * arguments.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.commsec.dto.isRecurring
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.LaunchCancellationFlow
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.NavigateToAmendOrder
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.OpenLink
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.ShowCancelOrderConfirmationDialog
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.ShowInfoSheet
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.ShowInfoSheetContent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent.ShowWhatHappensOnWeekendsAndHolidaysScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsViewState.Failed
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsViewState.Success
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionDetailsFragmentArgs
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketCancelledMapper
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketCompletedMapper
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketUpcomingMapper
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SettlementAccount
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesCancelledMapper
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesCompletedMapper
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesOutstandingMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading, and only refresh changes the view state after that, so a later refresh never
 * shows Loading again.
 */
@HiltViewModel
class CommSecTransactionDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CommSecModel,
    private val accountsModel: AccountsModel,
    private val cacheLifetime: TransactionHistoryCacheLifetime,
    private val pocketCompletedMapper: PocketCompletedMapper,
    private val pocketCancelledMapper: PocketCancelledMapper,
    private val pocketUpcomingMapper: PocketUpcomingMapper,
    private val sharesCompletedMapper: SharesCompletedMapper,
    private val sharesCancelledMapper: SharesCancelledMapper,
    private val sharesOutstandingMapper: SharesOutstandingMapper,
    private val analytics: CommSecOrderManagementAnalytics,
) : BaseViewModel<TransactionDetailsViewState, TransactionDetailsEvent, TransactionDetailsIntent>(
    TransactionDetailsViewState.Loading,
) {

    /**
     * Every identity field below comes from these arguments and stays fixed for the life of the
     * ViewModel.
     */
    private val args = CommSecTransactionDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val transactionId: TransactionId = args.transactionId
    private val accountNumber: String = args.investmentAccount.accountNumber
    private val marketplace: InvestmentProductType = args.investmentAccount.productType

    private val settlementAccount = getSettlementAccount()

    /**
     * Both fields stay null until a refresh gets past both fetches; they are assigned before
     * mapping, so a mapping failure still updates them even though the screen shows Failed.
     */
    private var aemContent: CommSecOrderManagementContent? = null
    private var lastDetails: TransactionDetails? = null

    init {
        // load once on start and again whenever the cached history is invalidated
        viewModelScope.launch {
            // The collector handles one emission at a time, so a slow refresh delays the next one
            // instead of overlapping it.
            cacheLifetime.invalidationEvents
                .onStart { refresh() }
                .onEach { refresh() }
                .collect()
        }
    }

    /**
     * The when is used as the return value, so it must cover every intent subtype; each branch
     * only starts work or fires an event.
     */
    override fun onIntention(intention: TransactionDetailsIntent) = when (intention) {
        is TransactionDetailsIntent.ShowWhatHappensOnWeekendsAndHolidaysScreen -> {
            showWhatHappensOnWeekendsAndHolidays()
        }

        is TransactionDetailsIntent.CancelOrder -> {
            requestCancelOrder()
        }

        is TransactionDetailsIntent.CancelOrderConfirmed -> {
            doCancelOrder()
        }

        is TransactionDetailsIntent.ShowTransactionStatusInfo -> {
            showTransactionStatusInfo(intention.status)
        }

        is TransactionDetailsIntent.ShowWhatIsAContractNoteScreen -> {
            showWhatIsAContractNoteScreen()
        }

        is TransactionDetailsIntent.ShowContractNote -> {
            showContractNote(intention.link)
        }

        is TransactionDetailsIntent.AmendOrderClicked -> {
            showAmendOrder()
        }

    }

    private fun doCancelOrder() {
        // This expects a successful refresh before the confirmation arrives; if lastDetails is
        // still null, checkNotNull throws IllegalStateException here, outside any try block.
        val details = checkNotNull(lastDetails)
        // Only recurring pocket orders count as periodic, so shares orders always pass false.
        val isPeriodic = details is PocketTransactionDetails && details.isRecurring()
        with(analytics) {
            trackCommSecCancelOrderYesCancelClick(
                marketplace,
                transactionStatusFor(details),
            )
        }
        // Both identifiers are passed as they stand; for a given marketplace, only the one used in
        // getCommSecTransactionDetails is known to be non-null.
        fireEvent(
            LaunchCancellationFlow(
                args = CancelOrderArguments(
                    accountNumber,
                    transactionId.instructionId,
                    transactionId.xRef,
                    details.name,
                    marketplace,
                    isPeriodic,
                ),
            ),
        )
    }

    /**
     * The marketplace from the arguments picks the identifier and the endpoint; a missing
     * identifier makes checkNotNull throw, and refresh turns that into Failed.
     */
    private suspend fun getCommSecTransactionDetails(): TransactionDetails? =
        when (marketplace) {
            InvestmentProductType.PocketEtf -> {
                // Pocket lookups use the instruction id, passed as an Int, together with the order
                // id.
                val instructionId = checkNotNull(transactionId.instructionId)
                model.getCommSecPocketTransactionDetails(
                    accountNumber,
                    instructionId.toInt(),
                    transactionId.orderId,
                )
            }

            InvestmentProductType.Domestic -> {
                val xRef = checkNotNull(transactionId.xRef)
                model.getCommSecSharesTransactionDetails(
                    accountNumber,
                    xRef,
                )
            }

            // This marketplace has no details call and throws instead of returning null.
            InvestmentProductType.EverydayInvesting -> throw InvestmentProductType.unSupportedException
        }

    /**
     * Returns null if either the settlement number or the BSB is missing, so pocket mappers must
     * handle a null account.
     */
    private fun getSettlementAccount(): SettlementAccount? {
        val accountNumber = args.investmentAccount.settlementAccountNumber ?: return null
        val accountBsb = args.investmentAccount.settlementAccountBsb ?: return null
        // A local account match only provides the display name; without one, the literal
        // "Settlement account" is used, while number and BSB are still formatted from the
        // arguments.
        val localAccount = accountsModel.getAccountByNumber(accountNumber)

        return SettlementAccount(
            name = localAccount?.accountName ?: "Settlement account",
            displayAccountNumber = ValueFormatterAccountNumber.finalFormattedValue(accountNumber),
            displayBsb = ValueFormatterBsb.finalFormattedValue(accountBsb),
        )
    }

    /**
     * Cancelled and Completed each get their own mapper, and the three in-progress statuses share
     * the upcoming mapper, which also receives the buy and sell eligibility flags.
     */
    private fun mapPocketTransactionToViewItems(
        details: PocketTransactionDetails,
        aemContent: CommSecOrderManagementContent,
    ): List<TransactionDetailsViewItem> =
        when (details.transactionStatus) {
            TransactionStatus.Cancelled -> pocketCancelledMapper.map(details)
            TransactionStatus.Completed -> pocketCompletedMapper.map(
                details,
                settlementAccount,
                aemContent,
            )

            // There is no else branch, so adding a TransactionStatus value stops this from
            // compiling until a mapper is chosen for it.
            TransactionStatus.UpcomingPending,
            TransactionStatus.CancelPending,
            TransactionStatus.InMarket,
            -> pocketUpcomingMapper.map(
                details,
                settlementAccount,
                aemContent,
                args.investmentAccount.eligibleToBuy,
                args.investmentAccount.eligibleToSell,
            )
        }

    /**
     * Like the pocket version, but shares mappers never receive the settlement account.
     */
    private fun mapSharesTransactionToViewItems(
        details: SharesTransactionDetails,
        aemContent: CommSecOrderManagementContent,
    ): List<TransactionDetailsViewItem> =
        when (details.transactionStatus) {
            TransactionStatus.Cancelled -> sharesCancelledMapper.map(details)
            TransactionStatus.Completed -> sharesCompletedMapper.map(
                details,
                aemContent,
            )

            TransactionStatus.UpcomingPending,
            TransactionStatus.CancelPending,
            TransactionStatus.InMarket,
            -> sharesOutstandingMapper.map(
                details,
                aemContent,
                args.investmentAccount.eligibleToBuy,
                args.investmentAccount.eligibleToSell,
            )
        }

    /**
     * Without an else, this compiles only while these two subtypes cover all of
     * TransactionDetails.
     */
    private fun mapToViewItems(
        details: TransactionDetails,
        aemContent: CommSecOrderManagementContent,
    ): List<TransactionDetailsViewItem> =
        when (details) {
            is PocketTransactionDetails -> mapPocketTransactionToViewItems(
                details,
                aemContent,
            )

            is SharesTransactionDetails -> mapSharesTransactionToViewItems(
                details,
                aemContent,
            )
        }

    /**
     * Content is fetched before the details, so a failure in either leaves the stored fields as
     * they were and produces Failed.
     */
    internal suspend fun refresh() {
        Timber.d("Refreshing transaction for $transactionId")

        val viewState = try {
            val aemContent = model.getOrderManagementContent(marketplace.typeName)
            // A null result from the model counts as a failure, the same as a thrown exception.
            val orderDetails = checkNotNull(getCommSecTransactionDetails())
            lastDetails = orderDetails
            this.aemContent = aemContent
            val rooms = mapToViewItems(orderDetails, aemContent)
            // The page view is tracked on every successful refresh, including each one caused by
            // cache invalidation.
            with(analytics) {
                trackCommSecTransactionDetailsPageView(
                    marketplace,
                    transactionStatusFor(orderDetails),
                )
            }

            Success(
                viewItems = rooms,
                showProgressDialog = false,
            )
        } catch (e: Exception) {
            // Any Exception from fetching, mapping or analytics ends here; the error is logged and
            // tracked, and the state becomes Failed.
            Timber.tag(TAG).w(e, "Failed to fetch transaction details")
            analytics.trackCommSecTransactionDetailsError(marketplace)
            Failed
        }

        // The state is set once, after the try, so a failed refresh replaces an earlier Success
        // rather than keeping it.
        updateViewState { viewState }
    }

    /**
     * Content is fetched again rather than reusing the cached aemContent, so the prompt is
     * available even before a refresh finishes; a fetch failure here is only logged.
     */
    private fun requestCancelOrder() {
        viewModelScope.launch {
            try {
                val content: CommSecOrderManagementContent = model.getOrderManagementContent(
                    marketplace.typeName,
                )
                with(analytics) {
                    // lastDetails may still be null here, and it is passed as it is.
                    trackCommSecCancelOrderClick(marketplace, transactionStatusFor(lastDetails))
                }

                // When the user confirms this dialog, a CancelOrderConfirmed intent comes back and
                // leads to doCancelOrder.
                fireEvent(ShowCancelOrderConfirmationDialog(content = content.cancelPrompt))
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Failed to show cancel order confirmation")
            }
        }
    }

    /**
     * Needs no loaded content, so it tracks the click and navigates at once.
     */
    private fun showAmendOrder() {
        analytics.trackCommSecAmendOrderClick(marketplace)
        fireEvent(NavigateToAmendOrder)
    }

    private fun showContractNote(link: String) {
        analytics.trackCommSecShowContractNoteClick(marketplace)
        fireEvent(OpenLink(link = link))
    }

    private fun showTransactionStatusInfo(status: TransactionDetailsViewItem.TransactionStatus) {
        // Does nothing, with no analytics, if no refresh has stored content yet or if the tooltip
        // key has no entry.
        aemContent?.contextualTooltips?.get(status.tooltipContentKey)?.let {
            analytics.trackCommSecShowTransactionStatusInfoBubble(marketplace)
            fireEvent(
                event = ShowInfoSheet(
                    title = it.title,
                    message = it.body,
                ),
            )
        }
    }

    private fun showWhatHappensOnWeekendsAndHolidays() {
        viewModelScope.launch {
            try {
                val content: CommSecOrderManagementContent = model.getOrderManagementContent(
                    marketplace.typeName,
                )
                // The click is tracked before the null check, so it is counted even when no
                // non-trading-days content exists and no screen opens.
                analytics.trackCommSecTransactionDetailsWhatHappensOnWeekendsClick(marketplace)
                content.nonTradingDaysContent?.let {
                    fireEvent(
                        event = ShowWhatHappensOnWeekendsAndHolidaysScreen(content = it),
                    )
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Failed to show weekends and holidays screen")
            }
        }
    }

    private fun showWhatIsAContractNoteScreen() {
        viewModelScope.launch {
            try {
                // Unlike the other handlers, this catches Throwable, so a null popup body from
                // checkNotNull is only logged and no sheet is shown.
                val content = model.getOrderManagementContent(marketplace.typeName)
                fireEvent(
                    event = ShowInfoSheetContent(
                        title = content.cNotePopup.title,
                        message = checkNotNull(content.cNotePopup.body),
                    ),
                )
            } catch (throwable: Throwable) {
                Timber.tag(TAG).w(throwable, "Failed to show contract note screen")
            }
        }
    }

    companion object {
        /**
         * Used for the warning logs; the debug line in refresh uses Timber's default tag.
         */
        private val TAG = CommSecTransactionDetailsViewModel::class.java.simpleName
    }
}
