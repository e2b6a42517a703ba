/*
 * Drives the loan onboarding screens: it loads data for the account number held in the saved
 * state, turns it into one UI state, logs analytics for each screen and records which accounts
 * have finished onboarding. At construction, the onboarding content, the loan and the offset
 * details are each loaded by a one-shot flow. These flows are combined, and the state becomes
 * Loaded only when both the loan and the offset were found; otherwise it becomes Error. UI events
 * arrive through onUiEvent, and each is handled in its own coroutine guarded by a handler that
 * only logs. Every analytics call uses the section "home-buying-hub".
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.DirectDebitAccount
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanOnboardingInfoContent
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_NAME
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_VALUE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_PAGE_DETAIL_NAME
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_PAGE_DETAIL_VALUE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATUS_LOAD
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TOTAL_ITEMS
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.netbank.analytics.ContextDataKey
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for the loan onboarding screens.
 */

internal class LoanOnboardingViewModel @Inject constructor(
    private val homeHubInLifeModel: HomeHubInLifeModel,
    private val analytics: HomeHubInLifeAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<LoanOnboardingView.UiState, BaseUiEvent>(LoanOnboardingView.UiState.Loading) {

    /**
     * Read once at construction; if it is null, no data is requested and the state goes straight
     * to Error.
     */
    private val accountNumber = savedStateHandle.get<String>("accountNumber")

    /**
     * Used only by the coroutines that onUiEvent launches, so a failure while logging analytics or
     * storing completion is written to the log instead of reaching the default handler.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    companion object {
        private val TAG = LoanOnboardingViewModel::class.java.simpleName
    }

    /**
     * Each of the three flows emits exactly once, so combine produces a single state after all
     * three loads finish.
     */
    init {

        accountNumber?.let {
            combine(
                loanOnboardingContentFlow(),
                loanDetailsFlow(it),
                offsetDetailsFlow(it),
                transform = { loanOnboardingContent, loan, offset ->
                    if (loan != null && offset != null) {
                        // The onboarding content is passed through as emitted; only the loan and
                        // the offset are checked for null.
                        LoanOnboardingView.UiState.Loaded(
                            loanOnboardingInfo = loanOnboardingContent,
                            loanDetails = loan,
                            offsetDetails = offset
                        )
                    } else {
                        // Reached when either lookup found no matching account; unlike the catch
                        // branch below, no error page analytics is logged here.
                        LoanOnboardingView.UiState.Error
                    }
                }
            ).onEach { uiState ->
                updateViewState { uiState }
            }.catch { exception ->
                Timber.tag(TAG).e(exception)
                // The catch runs when any load or the transform throws; the combined flow then
                // ends, so no later state follows this Error.
                updateViewState { LoanOnboardingView.UiState.Error }
                logPageLoadAnalytics(analyticsPage = "onboarding-loan-error")
            }.launchIn(viewModelScope)
        } ?: run {
            // With no account number there is nothing to load, so the screen shows Error
            // immediately.
            updateViewState { LoanOnboardingView.UiState.Error }
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // An event that is not a LoanOnboardingView.UiEvent fails this cast in the caller, outside
        // the guarded coroutine.
        onUiEvent(event as LoanOnboardingView.UiEvent)
    }

    fun onUiEvent(uiEvent: LoanOnboardingView.UiEvent) {
        viewModelScope.launch(silentExceptionHandler) {
            when (uiEvent) {
                is LoanOnboardingView.UiEvent.LoanOnboardingCompleted -> {
                    // Analytics is logged before the completion is stored, so the interaction is
                    // recorded even if storing then fails.
                    logInteractionAnalytics(uiEvent.page, uiEvent.interactionKey)
                    setLoanOnboardingCompletedAccount(uiEvent.accountNumberHash)
                }
                is LoanOnboardingView.UiEvent.LandingPageLoaded -> {
                    logPageLoadAnalytics(uiEvent.page)
                }
                is LoanOnboardingView.UiEvent.LoanDetailsPageLoaded -> {
                    logLoanDetailsPageLoadAnalytics(uiEvent.page, uiEvent.hlsProductCode)
                }
                is LoanOnboardingView.UiEvent.RepaymentDetailsPageLoaded -> {
                    logRepaymentPageLoadAnalytics(
                        uiEvent.page,
                        uiEvent.directDebitAccount,
                        uiEvent.isDirectDebit,
                        uiEvent.isInterestOnly
                    )
                }
                is LoanOnboardingView.UiEvent.OffsetAccountsPageLoaded -> {
                    logOffsetAccountsPageLoadAnalytics(
                        uiEvent.page,
                        uiEvent.hasLinkableAccounts,
                        uiEvent.numberOfLinkedAccounts
                    )
                }
                is LoanOnboardingView.UiEvent.CompletePageLoaded -> {
                    logPageLoadAnalytics(uiEvent.page)
                }
                is LoanOnboardingView.UiEvent.TrackInteractionAnalytics -> {
                    logInteractionAnalytics(uiEvent.page, uiEvent.interactionKey)
                }
            }
        }
    }

    //load loan details based on account number
    private fun loanDetailsFlow(accountNumber: String) = flow {
        // Only this account is requested, but the result is still searched by number. A null loans
        // list or no match emits null, which the transform turns into Error.
        val loanDetails = homeHubInLifeModel.getLoanDetails(
            listOf(accountNumber),
            includeOnboardingDetails = true
        )
        val loan = loanDetails.loans?.find { it.account.number == accountNumber }
        emit(loan)
    }

    // load onboarding info content
    private fun loanOnboardingContentFlow() = flow {
        val loanOnboardingInfoContent = homeHubInLifeModel.getLoanOnboardingInfoContent()
        emit(loanOnboardingInfoContent)
    }

    fun logPageLoadAnalytics(analyticsPage: String) {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = analyticsPage
        )
    }

    fun logInteractionAnalytics(analyticsPage: String, interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = analyticsPage,
            interaction = interactionKey
        )
    }

    /**
     * The product id joins a fixed prefix with the code; for example, the code "ABC" gives
     * ";FE074,;HLS-ABC".
     */
    fun logLoanDetailsPageLoadAnalytics(analyticsPage: String, hlsProductCode: String) {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = analyticsPage,
            productId = ";FE074,;" +
                "HLS-$hlsProductCode"
        )
    }

    fun logRepaymentPageLoadAnalytics(
        analyticsPage: String,
        directDebitAccount: DirectDebitAccount?,
        isDirectDebit: Boolean,
        isInterestOnly: Boolean
    ) {
        // The page detail value is chosen in this order: "not-setup" when direct debit is off or
        // no account is given, "masked" when the product name or the balance is null,
        // "not-enough-funds" when isLowBalance is true, and "setup" otherwise, including when
        // isLowBalance is null.
        val eventMap = mutableMapOf<ContextDataKey, String>()
        eventMap[CONTEXT_DATA_PAGE_DETAIL_NAME] = "direct-debit-setup"
        if (isDirectDebit && directDebitAccount != null) {
            directDebitAccount.run {
                val accountDetails = productName to balance
                // The inner lets end in an if/else assignment, so this value is non-null only when
                // both productName and balance are non-null. For example, a name "X" with a null
                // balance yields null and so "masked".
                val accountDetailsContentAnalytics = accountDetails.let {
                    it.first?.let { productName ->
                        it.second?.let { balance ->
                            if (directDebitAccount.isLowBalance == true) {
                                eventMap[CONTEXT_DATA_PAGE_DETAIL_VALUE] =
                                    "direct-debit:not-enough-funds"
                            } else {
                                eventMap[CONTEXT_DATA_PAGE_DETAIL_VALUE] = "direct-debit:setup"
                            }
                        }
                    }
                }
                if (accountDetailsContentAnalytics == null) {
                    eventMap[CONTEXT_DATA_PAGE_DETAIL_VALUE] = "direct-debit:masked"
                }
            }
        } else {
            eventMap[CONTEXT_DATA_PAGE_DETAIL_VALUE] = "direct-debit:not-setup"
        }
        eventMap[CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_NAME] = "repayment-type"
        // The additional detail is always set: true gives "interest-only" and false gives
        // "principal-and-interest".
        eventMap[CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_VALUE] = if (isInterestOnly) {
            "interest-only"
        } else {
            "principal-and-interest"
        }

        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = analyticsPage,
            contextData = eventMap
        )
    }

    // load offset accounts data
    private fun offsetDetailsFlow(accountNumber: String) = flow {
        // Same pattern as the loan lookup: the first entry whose accountNumber matches is emitted,
        // or null if none matches.
        val offsetDetails = homeHubInLifeModel.getOffsetDetails(
            listOf(
                accountNumber
            )
        )

        val offset = offsetDetails.find {
            it.accountNumber == accountNumber
        }
        emit(offset)
    }

    /**
     * This is a read, then a write of the whole list. An account hash already in the list causes
     * no write at all, so repeated completions keep a single entry.
     */
    suspend fun setLoanOnboardingCompletedAccount(accountNumberHash: String) {
        // add the account to the stored completed list unless it is already there
        val loanOnboardingCompletedAccountsList =
            homeHubInLifeModel.getLoanOnboardingCompletedAccounts().toMutableList()
        if (loanOnboardingCompletedAccountsList.contains(accountNumberHash).not()) {
            loanOnboardingCompletedAccountsList.add(accountNumberHash)
            homeHubInLifeModel.setLoanOnboardingCompletedAccounts(loanOnboardingCompletedAccountsList)
        }
    }

    fun logOffsetAccountsPageLoadAnalytics(
        analyticsPage: String,
        hasLinkableAccounts: Boolean,
        numberOfLinkedAccounts: Int
    ) {
        val eventMap = mutableMapOf<ContextDataKey, String>()

        // This records only whether linkable accounts exist; it does not say how many.
        eventMap[CONTEXT_DATA_TILE_STATUS_LOAD] =
            if (hasLinkableAccounts) "linkable-offset:available" else "linkable-offset:not-available"

        // The count is written before the suffix: 1 gives "1-linked-account", while 0 or 3 give
        // "0-linked-accounts" and "3-linked-accounts".
        eventMap[CONTEXT_DATA_TOTAL_ITEMS] = if (numberOfLinkedAccounts == 1) {
            "$numberOfLinkedAccounts-linked" + "-account"
        } else {
            "$numberOfLinkedAccounts-linked" + "-accounts"
        }

        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = analyticsPage,
            contextData = eventMap
        )
    }
}
