/*
 * Backs the activated offers screen. It starts in a loading state with placeholder content, then
 * in init fetches the page copy and the offers list at the same time and maps the result to
 * loaded, empty or error content. Any exception thrown during that load reaches
 * generalExceptionHandler, which shows the same error content. UI events only send analytics, and
 * the back event reports whether the load ended empty, so its value depends on whether loading has
 * finished.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.flag.ActivityTabFlag
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.BackendErrorCode
import com.fenletra.offershub.rewardsandoffers.business.model.ErrorDetails
import com.fenletra.offershub.rewardsandoffers.business.model.OffersListResult
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.ScreenContent
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.UiEvent
import com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.contract.ActivatedOffersContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Timber tag shared by the exception handler's log line.
 */
private const val TAG_OFFERS_HISTORY = "offerhistory"

class ActivatedOffersViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val analytics: RewardsAndOffersAnalytics,
    private val rewardsAndOffersModel: RewardsAndOffersModel,
    private val offersHistoryMapper: OffersHistoryMapper,
    activityTabFlag: ActivityTabFlag,
) : BaseStateViewModel<UiState, UiEvent>(
    UiState(
        isLoading = true,
        isActivityTabEnabled = activityTabFlag.variation(),
        content = ScreenContent.Loading(offersHistoryMapper.buildPlaceholderContent())
    )
) {

    companion object {
        /**
         * SavedStateHandle key read by isUserEligible; a missing value counts as eligible.
         */
        const val IS_USER_ELIGIBLE = "isUserEligible"
    }

    // Users are treated as eligible unless the saved state says otherwise.
    private val isUserEligible: Boolean
        get() = state.get<Boolean>(IS_USER_ELIGIBLE) ?: true
    /**
     * Set only when a successful load maps to no items; it stays false until then, so a back click
     * during loading reports a non-empty page.
     */
    private var isEmptyActivatedOffers = false

    /**
     * Installed on the init coroutine, so a failure in either async call or in the mapping ends in
     * the same Error content that a failed result produces.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, exception ->
        val offersHistoryErrorContent = offersHistoryMapper.errorStateContent()
        updateViewState {
            viewState.value.copy(isLoading = false, isError = true, content = ScreenContent.Error(offersHistoryErrorContent))
        }
        Timber.tag(TAG_OFFERS_HISTORY).e(exception)
    }
    /**
     * Mapped items from the last successful load, empty until then.
     */
    private var offerHistoryItems: List<OfferHistoryItem> = emptyList()

    /**
     * Both events only record analytics and leave the view state unchanged.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.GoBack -> trackBackClick()
            UiEvent.GoToActivatedOfferDetails -> trackActivatedOfferClick()
        }
    }

    init {
        // Runs once per ViewModel instance, when the ViewModel is constructed.
        viewModelScope.launch(generalExceptionHandler) {
            // The two requests run concurrently, so the wait is about the slower one rather than
            // their sum.
            val offersHistoryPageContentDeferred = async { rewardsAndOffersModel.getOffersHistoryContent() }
            val offersDeferred = async { rewardsAndOffersModel.getOffers() }

            val offersHistoryPageContent = offersHistoryPageContentDeferred.await()
            val offersResult = offersDeferred.await()

            // The heading is applied before the result is checked, so it also shows on the empty
            // and error screens.
            updateViewState { it.copy(pageHeading = offersHistoryPageContent.pageHeading) }

            if (offersResult is OffersListResult.Success) {
                // An error list with no E004 entry, or no list at all, counts as retrieved; for
                // example, a null errorInfo passes and the items are mapped.
                if (!hasOffersHistoryRetrievalError(offersResult.offers.errorInfo?.errorOutputs)){
                    analytics.trackOfferHistoryPageLoad()
                    // Kept in a field as well as placed in the state; the flag's current variation
                    // is passed to the mapper.
                    offerHistoryItems = offersHistoryMapper.mapToOfferHistoryItem(offersResult.offers,
                        offersHistoryPageContent, activityTabFlag.variation())

                    if (offerHistoryItems.isNotEmpty()) {
                        updateViewState {
                            viewState.value.copy(
                                isLoading = false,
                                content = ScreenContent.Loaded(offerHistoryItems)
                            )
                        }
                    } else {
                        // Recorded before the empty-page analytics so later back clicks report the
                        // empty state.
                        isEmptyActivatedOffers = true
                        analytics.trackOfferHistoryEmptyPageLoad(isUserEligible)
                        val content = offersHistoryMapper.mapToEmptyStateContent(offersHistoryPageContent)
                        updateViewState { viewState.value.copy(isLoading = false, content = ScreenContent.Empty(content)) }
                    }
                } else {
                    // E004 in a successful response is shown as the same error screen as a failed
                    // result.
                    val offersHistoryErrorContent = offersHistoryMapper.errorStateContent()
                    updateViewState {
                        viewState.value.copy(isLoading = false, isError = true, content = ScreenContent.Error(offersHistoryErrorContent))
                    }
                }
            } else {
                // Any result other than Success ends here.
                val offersHistoryErrorContent = offersHistoryMapper.errorStateContent()
                updateViewState {
                    viewState.value.copy(isLoading = false, isError = true, content = ScreenContent.Error(offersHistoryErrorContent))
                }
            }
        }
    }

    // An E004 backend error means the offers history could not be retrieved.
    private fun hasOffersHistoryRetrievalError(errorOutputs: List<ErrorDetails>?): Boolean =
        errorOutputs?.any { it.errorCode == BackendErrorCode.E004 } ?: false

    private fun trackActivatedOfferClick() {
        analytics.trackOfferHistoryActivatedClick()
    }

    private fun trackBackClick() {
        // Sends the empty flag and the eligibility read at click time.
        analytics.trackOfferHistoryCloseClick(isEmptyActivatedOffers, isUserEligible)
    }

}
