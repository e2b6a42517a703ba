/*
 * Drives the offers history screen. On creation it loads the page content and the offers list at
 * the same time, then replaces the initial Loading state with Empty, Success or Error. Opening an
 * activated offer or closing the page becomes a one-off event plus an analytics call. The
 * empty-result flag is shared between the loading coroutine and the close handler, so close
 * analytics report false until a load has produced an empty list.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.BackendErrorCode
import com.fenletra.offershub.rewardsandoffers.business.model.ErrorDetails
import com.fenletra.offershub.rewardsandoffers.business.model.OffersListResult
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.contract.OffersHistoryContract
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class OffersHistoryViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val analytics: RewardsAndOffersAnalytics,
    internal val rewardsAndOffersModel: RewardsAndOffersModel,
    private val offersHistoryMapper: OffersHistoryMapper,
    @Suppress("UnusedPrivateProperty")
    private val rewardsAndOffersSwitch: RewardsAndOffersSwitch
) : BaseViewModel<
        OffersHistoryContract.UiState,
        OffersHistoryContract.ViewModelEvent,
        OffersHistoryContract.UserIntention>(OffersHistoryContract.UiState.Loading) {

    /**
     * Set only when a successful load maps to no items; it stays false on error or while loading
     * is still running.
     */
    private var isEmptyActivatedOffers = false

    companion object {
        /**
         * Key under which saved state may hold the eligibility flag read by isUserEligible.
         */
        const val IS_USER_ELIGIBLE = "isUserEligible"
    }

    init {
        // Loading starts as soon as the view model is created, so no intention is needed to
        // trigger it.
        setupOffersHistory()
    }

    private var offersHistoryList: List<OfferHistoryItem> = emptyList()

    override fun onIntention(intention: OffersHistoryContract.UserIntention) {
        when (intention) {
            is OffersHistoryContract.UserIntention.GoToActivatedOfferDetails -> {
                navigateToActivatedOfferDetails(intention.offerId)
            }
            is OffersHistoryContract.UserIntention.GoBack -> navigateBack(intention.isUserEligible)
        }
    }

    /**
     * Falls back to true when saved state has no value under IS_USER_ELIGIBLE; only the empty-page
     * analytics read it.
     */
    private val isUserEligible: Boolean
        get() = state.get(IS_USER_ELIGIBLE) ?: true

    // True when any returned error carries code E004
    private fun hasOffersHistoryRetrievalError(errorOutputs: List<ErrorDetails>?): Boolean {
        // A null list, an empty list or one without an E004 entry yields false; the loop returns
        // on the first match.
        errorOutputs?.forEach { errorDetails ->
            if (errorDetails.errorCode == BackendErrorCode.E004) {
                return true
            }
        }
        return false
    }

    /**
     * The eligibility flag here comes from the intention, not from saved state, so the two values
     * can differ.
     */
    private fun navigateBack(isUserEligible: Boolean) {
        fireEvent(OffersHistoryContract.ViewModelEvent.ClosePage)
        analytics.trackOfferHistoryCloseClick(isEmptyActivatedOffers, isUserEligible)
    }

    private fun navigateToActivatedOfferDetails(offerId: String) {
        analytics.trackOfferHistoryActivatedClick()
        fireEvent(OffersHistoryContract.ViewModelEvent.NavigateToActivatedOfferDetails(offerId))
    }

    private fun setupOffersHistory() {
        // Both requests run concurrently inside viewModelScope, so they are cancelled together
        // with the view model.
        viewModelScope.launch {
            // Getting Content Data
            val contentDeferred = async { rewardsAndOffersModel.getOffersHistoryContent() }
            // Getting History data
            val offersResultDeferred = async { rewardsAndOffersModel.getOffers() }

            // Once both are available
            val content = contentDeferred.await()
            // Content is awaited first because its heading is needed for both the Empty and
            // Success states; if getOffers finishes earlier, its result just waits.
            val pageTitle = content.pageHeading
            when (val offersResult = offersResultDeferred.await()) {
                is OffersListResult.Success -> {
                    val errorInfo = offersResult.offers.errorInfo
                    // A Success result still counts as a failure when its error info holds E004:
                    // offers plus an E004 output give the Error state, and no page-load analytics
                    // fire.
                    if (!hasOffersHistoryRetrievalError(errorInfo?.errorOutputs)) {
                        analytics.trackOfferHistoryPageLoad()
                        offersHistoryList = offersHistoryMapper.mapOffersHistoryToOfferHistoryItem(offersResult.offers, content)

                        // Check if activated offers list is empty
                        if (offersHistoryList.isEmpty()) {
                            isEmptyActivatedOffers = true
                            analytics.trackOfferHistoryEmptyPageLoad(isUserEligible)
                            updateViewState {
                                OffersHistoryContract.UiState.Empty(pageTitle)
                            }
                        } else {
                            updateViewState { OffersHistoryContract.UiState.Success(offersHistoryList, pageTitle) }
                        }
                    } else {
                        updateViewState {
                            OffersHistoryContract.UiState.Error("activated-offers-error")
                        }
                    }
                }
                else -> {
                    // Any result other than Success ends in the same error key as the E004 case,
                    // so both failure paths look the same to the UI.
                    updateViewState {
                        OffersHistoryContract.UiState.Error("activated-offers-error")
                    }
                }
            }
        }
    }
}
