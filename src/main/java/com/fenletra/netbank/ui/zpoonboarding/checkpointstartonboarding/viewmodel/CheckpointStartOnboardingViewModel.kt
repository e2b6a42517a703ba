/*
 * Fetches the checkpoint page's content once, from the init block, and publishes it as view state
 * that starts at Loading and ends at Success or Error. A stored intent id selects the
 * intent-specific lookup; without one the generic page is used. The Success state also carries the
 * animation flag's variation, and page-shown analytics follow it, while UI events only forward
 * button clicks to analytics.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.analytics.CheckpointStartAnalytics
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingUiEvent
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingUiEvent.TrackBackButtonClick
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingUiEvent.TrackNextButtonClick
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingViewState
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "CheckpointStartOnboardingViewModel"

class CheckpointStartOnboardingViewModel @Inject constructor(
    private val zpoModel : ZeroProductOriginationModel,
    private val analytics: CheckpointStartAnalytics,
    private val zpoCheckpointScreenAnimationFlag: ZPOCheckpointScreenAnimationFlag
) : BaseStateViewModel<CheckpointStartOnboardingViewState, CheckpointStartOnboardingUiEvent>(
    initialState = CheckpointStartOnboardingViewState.Loading
) {

    /**
     * Catches failures from the loading coroutine: the state becomes Error and the exception is
     * logged, so the page-shown event is never sent.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { CheckpointStartOnboardingViewState.Error }
        Timber.tag(TAG).e(exception)
    }

    companion object {
        private const val CHECKPOINT_PAGE_KEY = "checkpoint-screen-1"
    }

    init {
        loadContent()
    }

    /**
     * Handles analytics only; the next click passes its own tag, while the back click uses a fixed
     * tracking call.
     */
    override fun onUiEvent(uiEvent: CheckpointStartOnboardingUiEvent) {
        when (uiEvent) {
            is TrackNextButtonClick -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            }
            TrackBackButtonClick -> {
                analytics.trackInteractionBack()
            }
        }
    }

    private fun loadContent() {
        viewModelScope.launch(exceptionHandler) {
            val storedIntentId = zpoModel.getStoredIntentId()
            // A null stored id uses the plain lookup; any other id, even a blank one, goes to the
            // V2 intent lookup with the same page key.
            val content = when (storedIntentId) {
                null -> {
                    zpoModel.getPageContentFor(CHECKPOINT_PAGE_KEY)
                }
                else -> {
                    zpoModel.getPageContentForIntentIdV2(storedIntentId, CHECKPOINT_PAGE_KEY)
                }
            }
            updateViewState {
                CheckpointStartOnboardingViewState.Success(
                    content = content,
                    isCheckpointScreenAnimationFlagEnabled = zpoCheckpointScreenAnimationFlag.variation()
                )
            }
            // Sent only after Success is set, using the analytics page that the loaded content
            // itself names.
            analytics.trackPageShown(
                analyticsPage = content.analyticsPage
            )
        }
    }
}
