/*
 * Decides when the custom cycle banner is hidden by combining the current UI state with the use
 * case's shouldDismissCustomBanner answer, and reports a user dismissal to the use case as a flow
 * event. updateBannerState reacts to the two settings-navigation events, while
 * checkForSuccessBanner adds a dismissal once the success banner has been shown. Each state method
 * returns a modified copy and does not change the state it is given.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerUiState
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import javax.inject.Inject

private const val CUSTOM_CYCLE_BANNER_NODE = "custom-cycle-banner.jsoncnt.json"

/**
 * Handler for the Custom Cycle Banner.
 * Manages the dismissal logic and state updates for the Custom Cycle Banner.
 */
class CustomCycleBannerHandler @Inject constructor(
    private val predictedPayUseCase: PredictedPayUseCase,
) : BannerHandler {
    /**
     * Dismisses the banner once the success banner was shown and the use case conditions allow it
     */
    override fun checkForSuccessBanner(state: PredictedPayBannerUiState): PredictedPayBannerUiState {
        val shouldDismissCustomBanner = predictedPayUseCase.shouldDismissCustomBanner()

        // The OR keeps an earlier dismissal, so this method can only turn isDismissed on. For
        // example, isDismissed=false, didShowSuccessBanner=true and a use case answer of true give
        // true.
        return state.copy(
            isDismissed = state.isDismissed ||
                (state.didShowSuccessBanner && shouldDismissCustomBanner),
        )
    }

    override fun getContentPath(): String = CUSTOM_CYCLE_BANNER_NODE

    /**
     * Only notifies the use case and returns nothing, so the UI state's isDismissed changes only
     * through the other methods.
     */
    override fun handleDismissAction() {
        predictedPayUseCase.updatePredictedPayFlow(PredictedPayFlowEvent.CustomCycleBannerDismissed)
    }

    /**
     * Both branches replace isDismissed outright instead of OR-ing it with the old value, so the
     * result depends only on the current inputs.
     */
    override fun updateBannerState(
        event: PredictedPayEventChannel.Event,
        state: PredictedPayBannerUiState
    ): PredictedPayBannerUiState {
        // Check conditions based on use case
        val shouldDismissCustomBanner = predictedPayUseCase.shouldDismissCustomBanner()

        return when (event) {
            // When navigating from the screen, the use case answer alone decides.
            PredictedPayEventChannel.Event.NavigateToSettingsFromScreen -> {
                state.copy(
                    isDismissed = shouldDismissCustomBanner
                )
            }

            // When navigating from the banner, the success banner must also have been shown, so
            // didShowSuccessBanner=false gives false even if the use case returns true.
            PredictedPayEventChannel.Event.NavigateToSettingsFromBanner -> {
                state.copy(
                    isDismissed = state.didShowSuccessBanner && shouldDismissCustomBanner
                )
            }
        }
    }
}
