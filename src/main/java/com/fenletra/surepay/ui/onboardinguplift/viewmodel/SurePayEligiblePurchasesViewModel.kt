/*
 * Loads one account's instalment-plan purchases and page content, then turns them into a single UI
 * state for a two-tab page: one tab for eligible purchases and one for how it works. The load runs
 * in a coroutine at construction and again on "show all" or after a cache clear. It fetches the
 * transactions result, the content, and the account's product name, then routes through
 * displayContent by the account's eligibility. That routing ends in exactly one of the
 * update*ViewState helpers, each of which replaces the page state. The starting tab and the
 * transaction tracking id come from the saved navigation arguments and stay fixed for the
 * ViewModel's lifetime.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.navigation.SurePayStartingTab
import com.fenletra.surepay.business.api.SurePayModel
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult.Success.AccountSurePayEligibility
import com.fenletra.surepay.business.api.model.SurePayTransactionDomain
import com.fenletra.surepay.business.api.model.getEligibleTransactions
import com.fenletra.surepay.business.flag.SurePayEligibleTransactionsReloadFlag
import com.fenletra.surepay.ui.analytics.SurePayPlansAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.HowItWorksTabContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligiblePurchasesContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligibleTransaction
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayErrorContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayIneligibleContent
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayModalContent
import com.fenletra.surepay.ui.onboardinguplift.content.TopBarContent
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract
import com.fenletra.surepay.ui.onboardinguplift.mapper.SurePayEligiblePurchasesMapper
import com.fenletra.surepay.ui.utils.SurePayFeedbackConfig
import com.fenletra.surepay.ui.utils.getTransactionDomainFromId
import com.fenletra.surepay.ui.utils.toViewObject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * UI events come in through onUiEvent. State changes happen only inside the load coroutine, except
 * for the cache-reload bookkeeping.
 */
class SurePayEligiblePurchasesViewModel @Inject constructor(
    private val surePayModel: SurePayModel,
    private val surePayFeedbackConfig: SurePayFeedbackConfig,
    private val surePayEligiblePurchasesMapper: SurePayEligiblePurchasesMapper,
    private val surePayPlansAnalytics: SurePayPlansAnalytics,
    private val accountsModel: AccountsModel,
    private val eligibleTransactionsReloadFlag: SurePayEligibleTransactionsReloadFlag,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<SurePayEligiblePurchasesContract.UiState, SurePayEligiblePurchasesContract.UiEvent>(
    SurePayEligiblePurchasesContract.UiState.DEFAULT
) {

    /**
     * Empty when the navigation argument is absent. It is used both for the fetch and for matching
     * the account in the accounts list.
     */
    private val accountNumber: String = savedStateHandle["accountNumber"] ?: ""
    /**
     * Copied into every Loaded page state, so a reload never changes which tab the page opens on.
     */
    private val surePayStartingTab: SurePayStartingTab = savedStateHandle["surePayStartingTab"]
        ?: SurePayStartingTab.HOW_IT_WORKS
    /**
     * An empty id means no specific purchase was requested, so displayContent never takes the
     * confirmation path.
     */
    private val transactionTrackingId: String = savedStateHandle["transactionTrackingId"] ?: ""
    /**
     * Handles exceptions thrown out of the load coroutine, for example from the transaction or
     * content fetch, by logging them only. The page state is then left untouched, so a failed
     * first load stays on UiState.DEFAULT.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }
    /**
     * Written by onClearCache and consumed by onViewResume, which may run at different times.
     * getAndSet makes one cache clear cause at most one reload.
     */
    private val shouldReloadEligiblePurchases = AtomicBoolean(false)

    init {
        // Loading starts as soon as the ViewModel is created, with the list capped at
        // SHOW_ALL_ELIGIBLE_PURCHASES_LIMIT.
        loadEligiblePurchasesPage(isShowAllPurchases = false)
    }

    override fun onUiEvent(uiEvent: SurePayEligiblePurchasesContract.UiEvent) {
        // The two analytics events are forwarded as they are and never touch the UI state.
        when (uiEvent) {
            SurePayEligiblePurchasesContract.UiEvent.ShowAllEligiblePurchases ->
                showAllEligiblePurchases()
            is SurePayEligiblePurchasesContract.UiEvent.TrackInteraction ->
                surePayPlansAnalytics.trackInteraction(uiEvent.data)
            is SurePayEligiblePurchasesContract.UiEvent.TrackPage ->
                surePayPlansAnalytics.trackPage(uiEvent.data)
            is SurePayEligiblePurchasesContract.UiEvent.ClearCache ->
                onClearCache()
            is SurePayEligiblePurchasesContract.UiEvent.OnViewResume ->
                onViewResume()
        }
    }

    /**
     * Shows the purchase named by transactionTrackingId only if it is found and still ELIGIBLE.
     * Otherwise it falls back to the capped choose-purchase list, with isShowAllPurchases forced
     * to false.
     */
    private fun displayConfirmationScreen(
        result: SurePayEligibleTransactionsResult.Success,
        content: SurePayEligiblePurchasesContent,
        cardName: String
    ) {
        val transaction = getTransactionDomainFromId(transactionTrackingId, result.surePayTransactions)
        if (transaction == null) {
            displayEligiblePurchasesScreen(result, content, isShowAllPurchases = false, cardName)
            Timber.tag("SurePayEligiblePurchase").w(
                "Can not find transaction to confirm, showing Chose Eligible Purchase Screen"
            )
        } else if (transaction.status == SurePayTransactionDomain.SurePayStatus.ELIGIBLE) {
            // Counts all eligible purchases, not just the one being confirmed. For example, with
            // exactly 1 eligible purchase the "show more purchases" button is hidden; with 3 it is
            // shown.
            val hasMultipleEligiblePurchases = result.surePayTransactions.getEligibleTransactions().size > 1
            updateConfirmPurchaseViewState(
                transaction.toViewObject(),
                result.hashedNumber,
                eligiblePurchasesTabContent = surePayEligiblePurchasesMapper.updateConfirmPurchaseContent(
                    content.confirmPurchaseContent,
                    isShowMorePurchasesButtonDisplayed = hasMultipleEligiblePurchases
                ),
                content.howItWorksTabContent,
                content.modalContent,
                content.topBarContent
            )
        } else displayEligiblePurchasesScreen(result, content, isShowAllPurchases = false, cardName)
    }

    private fun displayContent(
        result: SurePayEligibleTransactionsResult.Success,
        isShowAllPurchases: Boolean,
        content: SurePayEligiblePurchasesContent,
        cardName: String
    ) {
        // Two outcomes use EmptyState: EligibleRulesNotMet and MaxPlanLimitReached. Three use
        // IneligibleResult: CardLimitReached, InvalidCardStatus and InvalidProduct. Eligible goes
        // to a list, a confirmation, or an empty state.
        when (result.accountSurePayEligibility) {
            AccountSurePayEligibility.Eligible -> {
                val eligibleTransactions = result.surePayTransactions.getEligibleTransactions()
                // An Eligible account with zero eligible purchases gets the same no-purchases
                // empty state as EligibleRulesNotMet.
                if (eligibleTransactions.isEmpty()) {
                    updateEligiblePurchasesEmptyViewState(
                        result.hashedNumber,
                        ineligibleContent = content.noEligiblePurchasesContent,
                        content
                    )
                } else {
                    (if (transactionTrackingId.isNotEmpty() && !isShowAllPurchases) {
                        displayConfirmationScreen(result, content, cardName)
                    } else {
                        displayEligiblePurchasesScreen(result, content, isShowAllPurchases, cardName)
                    })
                }
            }
            AccountSurePayEligibility.EligibleRulesNotMet ->
                updateEligiblePurchasesEmptyViewState(
                    result.hashedNumber,
                    ineligibleContent = content.noEligiblePurchasesContent,
                    content
                )
            AccountSurePayEligibility.MaxPlanLimitReached ->
                updateEligiblePurchasesEmptyViewState(
                    result.hashedNumber,
                    ineligibleContent = content.maxPlansReachedContent,
                    content
                )
            AccountSurePayEligibility.CardLimitReached ->
                updateEligiblePurchasesIneligibleViewState(
                    result.hashedNumber,
                    ineligibleContent = content.cardLimitReachedContent,
                    content
                )
            // InvalidCardStatus and InvalidProduct show the same cardBlockedContent. They differ
            // only in the warning that gets logged.
            AccountSurePayEligibility.InvalidCardStatus -> {
                updateEligiblePurchasesIneligibleViewState(
                    result.hashedNumber,
                    ineligibleContent = content.cardBlockedContent,
                    content
                )
                Timber.tag("SurePayEligiblePurchase").w("Invalid card status")
            }
            AccountSurePayEligibility.InvalidProduct -> {
                updateEligiblePurchasesIneligibleViewState(
                    result.hashedNumber,
                    ineligibleContent = content.cardBlockedContent,
                    content
                )
                Timber.tag("SurePayEligiblePurchase").w("Invalid product")
            }
        }
    }

    /**
     * The count shown in the header is the total number of eligible purchases, while the list may
     * be trimmed. Both branches sort newest first by date before mapping to view objects.
     */
    private fun displayEligiblePurchasesScreen(
        result: SurePayEligibleTransactionsResult.Success,
        content: SurePayEligiblePurchasesContent,
        isShowAllPurchases: Boolean,
        cardName: String
    ) {
        val eligibleTransactions = result.surePayTransactions.getEligibleTransactions()
        val totalEligibleTransactions = eligibleTransactions.size
        // Worked example with the limit of 5. If 8 purchases are eligible and show-all is off, the
        // 5 most recent are shown, the count says 8, and the show-more button is displayed. With
        // show-all on, all 8 are shown and the button is hidden. With exactly 5 eligible, all 5
        // are shown and the button is hidden, because the test is strictly greater than.
        val items = if (!isShowAllPurchases && eligibleTransactions.size > SHOW_ALL_ELIGIBLE_PURCHASES_LIMIT) {
            eligibleTransactions
                .sortedByDescending { it.date }
                .take(SHOW_ALL_ELIGIBLE_PURCHASES_LIMIT)
                .map { eligibleTransaction ->
                    eligibleTransaction.toViewObject()
                }
        } else {
            eligibleTransactions
                .sortedByDescending { it.date }
                .map { eligibleTransaction ->
                    eligibleTransaction.toViewObject()
                }
        }
        updateEligibleTransactionsViewState(
            items,
            result.hashedNumber,
            eligiblePurchasesTabContent = surePayEligiblePurchasesMapper.updateEligiblePurchaseContent(
                content.eligiblePurchasesTabContent,
                cardName = cardName,
                numberOfEligiblePurchases = totalEligibleTransactions,
                isShowMorePurchasesButtonDisplayed = (
                    !isShowAllPurchases && eligibleTransactions.size > SHOW_ALL_ELIGIBLE_PURCHASES_LIMIT
                    )
            ),
            content.howItWorksTabContent,
            modalContent = content.modalContent,
            topBarContent = content.topBarContent
        )
    }

    /**
     * Each call refetches both the transactions and the content, then builds the state from
     * scratch. isShowAllPurchases only affects the list length and whether the confirmation path
     * can be taken.
     */
    private fun loadEligiblePurchasesPage(isShowAllPurchases: Boolean) {
        viewModelScope.launch(aemExceptionHandler) {
            // The transactions are fetched first, because their result decides which content
            // variant the mapper builds below.
            val result = surePayModel.getEligibleTransactionsResult(accountNumber)
            val contentResponse = surePayModel.getSurePayEligiblePurchasesContent()
            // The mapper is asked for the single-purchase variant only when the result is a
            // Success with exactly one eligible purchase. A Failure, or any other count including
            // zero, gets the other variant.
            val content =
                if (result is SurePayEligibleTransactionsResult.Success &&
                    result.surePayTransactions.getEligibleTransactions().size == 1
                ) {
                    surePayEligiblePurchasesMapper.getSurePayContent(contentResponse, true)
                } else {
                    surePayEligiblePurchasesMapper.getSurePayContent(contentResponse, false)
                }
            // Null when the accounts can't be loaded or none matches the account number
            val accountProductName = try {
                val accounts = accountsModel.getAllAccountSummaryList()
                // first throws when no account matches, and the catch below turns that into null.
                // A null list also yields null through the safe calls. The match on account number
                // ignores case.
                accounts?.first { it.accountNumber.equals(accountNumber, true) }?.productName
            } catch (e: Exception) {
                null
            }
            // A successful transactions result still ends on the error page when the product name
            // could not be found. This is because the card name is needed for the
            // eligible-purchases header.
            when (result) {
                SurePayEligibleTransactionsResult.Failure -> updateErrorViewState(content.errorContent)
                is SurePayEligibleTransactionsResult.Success -> if (accountProductName != null) {
                    displayContent(result, isShowAllPurchases, content, accountProductName)
                } else {
                    updateErrorViewState(content.errorContent)
                }
            }
        }
    }

    /**
     * When the reload flag is off this does nothing, so neither the cache nor the pending-reload
     * marker changes.
     */
    private fun onClearCache() {
        if (eligibleTransactionsReloadFlag.variation()) {
            shouldReloadEligiblePurchases.set(true)
            surePayModel.clearSurePayEligibleTransactionsCache()
        }
    }

    private fun onViewResume() {
        // The flag is checked first and short-circuits. The pending marker is cleared only on a
        // resume where the flag is on, and that resume then triggers a single capped reload.
        if (eligibleTransactionsReloadFlag.variation() && shouldReloadEligiblePurchases.getAndSet(false)) {
            loadEligiblePurchasesPage(isShowAllPurchases = false)
        }
    }

    private fun showAllEligiblePurchases() {
        loadEligiblePurchasesPage(isShowAllPurchases = true)
    }

    /**
     * This is the only Loaded state that carries the feedback bar configuration. The other Loaded
     * states are built without it.
     */
    private fun updateConfirmPurchaseViewState(
        eligibleTransaction: SurePayEligibleTransaction,
        hashedNumber: String,
        eligiblePurchasesTabContent: EligiblePurchasesTabContent,
        howItWorksTabContent: HowItWorksTabContent,
        modalContent: SurePayModalContent,
        topBarContent: TopBarContent
    ) {
        // The feedback configuration is read at the moment the state is built, so each reload
        // picks up its current value.
        val feedbackBarConfiguration = surePayFeedbackConfig.feedbackBarConfig
        updateViewState {
            it.copy(
                pageState = SurePayEligiblePurchasesContract.PageState.Loaded(
                    surePayStartingTab,
                    eligiblePurchasesTabState = SurePayEligiblePurchasesContract.EligiblePurchasesTabState.ConfirmPurchase(
                        eligibleTransaction,
                        eligiblePurchasesTabContent
                    ),
                    howItWorksTabState = SurePayEligiblePurchasesContract.HowItWorksTabState.Success(
                        howItWorksTabContent
                    ),
                    modalContent,
                    topBarContent,
                    feedbackBarConfiguration
                ),
                hashedNumber
            )
        }
    }

    /**
     * Used for outcomes where the card itself can use plans but there is nothing to choose right
     * now. Which message appears depends on the ineligibleContent the caller picks.
     */
    private fun updateEligiblePurchasesEmptyViewState(
        hashedNumber: String,
        ineligibleContent: SurePayIneligibleContent,
        content: SurePayEligiblePurchasesContent
    ) {
        updateViewState {
            it.copy(
                pageState = SurePayEligiblePurchasesContract.PageState.Loaded(
                    surePayStartingTab,
                    eligiblePurchasesTabState = SurePayEligiblePurchasesContract.EligiblePurchasesTabState.EmptyState(
                        ineligibleContent
                    ),
                    howItWorksTabState = SurePayEligiblePurchasesContract.HowItWorksTabState.Success(
                        content.howItWorksTabContent
                    ),
                    surePayModalContent = content.modalContent,
                    surePayTopBarContent = content.topBarContent
                ),
                hashedNumber
            )
        }
    }

    /**
     * Same layout as the empty state, but tagged IneligibleResult. This lets the UI tell "nothing
     * to pick now" apart from "this card can't use plans".
     */
    private fun updateEligiblePurchasesIneligibleViewState(
        hashedNumber: String,
        ineligibleContent: SurePayIneligibleContent,
        content: SurePayEligiblePurchasesContent
    ) {
        updateViewState {
            it.copy(
                pageState = SurePayEligiblePurchasesContract.PageState.Loaded(
                    surePayStartingTab,
                    eligiblePurchasesTabState = SurePayEligiblePurchasesContract.EligiblePurchasesTabState.IneligibleResult(
                        ineligibleContent
                    ),
                    howItWorksTabState = SurePayEligiblePurchasesContract.HowItWorksTabState.Success(
                        content.howItWorksTabContent
                    ),
                    surePayModalContent = content.modalContent,
                    surePayTopBarContent = content.topBarContent
                ),
                hashedNumber
            )
        }
    }

    /**
     * topBarContent comes before modalContent in this signature. The only caller passes both by
     * name, so reordering the arguments there is harmless, but passing them by position would swap
     * them.
     */
    private fun updateEligibleTransactionsViewState(
        eligibleTransactions: List<SurePayEligibleTransaction>,
        hashedNumber: String,
        eligiblePurchasesTabContent: EligiblePurchasesTabContent,
        howItWorksTabContent: HowItWorksTabContent,
        topBarContent: TopBarContent,
        modalContent: SurePayModalContent
    ) {
        updateViewState {
            it.copy(
                pageState = SurePayEligiblePurchasesContract.PageState.Loaded(
                    surePayStartingTab,
                    eligiblePurchasesTabState = SurePayEligiblePurchasesContract.EligiblePurchasesTabState.ChoosePurchase(
                        eligibleTransactions,
                        eligiblePurchasesTabContent
                    ),
                    howItWorksTabState = SurePayEligiblePurchasesContract.HowItWorksTabState.Success(
                        howItWorksTabContent
                    ),
                    modalContent,
                    surePayTopBarContent = topBarContent
                ),
                hashedNumber
            )
        }
    }

    /**
     * Only pageState is replaced. The hashed number from any earlier Loaded state is kept as it
     * was.
     */
    private fun updateErrorViewState(content: SurePayErrorContent) {
        updateViewState {
            it.copy(
                pageState = SurePayEligiblePurchasesContract.PageState.Error(content)
            )
        }
    }

    companion object {
        /**
         * Caps both the initial list length and the threshold for showing the show-more button, so
         * the two stay in step.
         */
        private const val SHOW_ALL_ELIGIBLE_PURCHASES_LIMIT = 5
    }
}

private const val LOG_TAG = "SurePayEligiblePurchase"

private const val NUMBER_OF_TRANSACTIONS_SHOWN_INITIALLY = 5

private const val NUMBER_OF_TRANSACTION_TO_CONFIRM = 1
