package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerUiState
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import javax.inject.Inject

private const val PREDICTED_CYCLE_BANNER_NODE = "predicted-cycle-banner.jsoncnt.json"

/**
 * Handler for the Predicted Cycle Banner.
 * Manages the dismissal logic and state updates for the Predicted Cycle Banner.
 */
class PredictedCycleBannerHandler @Inject constructor(
    private val predictedPayUseCase: PredictedPayUseCase,
) : BannerHandler {

    /**
     * This banner has no success-banner dependent dismissal, so the state is returned unchanged.
     */
    override fun checkForSuccessBanner(state: PredictedPayBannerUiState): PredictedPayBannerUiState {
        return state
    }

    override fun getContentPath(): String = PREDICTED_CYCLE_BANNER_NODE

    override fun handleDismissAction() {
        predictedPayUseCase.updatePredictedPayFlow(PredictedPayFlowEvent.PredictedCycleBannerDismissed)
    }

    override fun updateBannerState(
        event: PredictedPayEventChannel.Event,
        state: PredictedPayBannerUiState
    ): PredictedPayBannerUiState {

        return when (event) {
            // Only this event records the dismissal in the use case; the banner event changes UI
            // state alone, so the flow is not updated on that path here.
            PredictedPayEventChannel.Event.NavigateToSettingsFromScreen -> {
                // Dismiss the banner when navigating directly to settings
                handleDismissAction()
                state.copy(
                    isDismissed = true
                )
            }

            // Both events always set isDismissed to true, independent of the use case.
            PredictedPayEventChannel.Event.NavigateToSettingsFromBanner -> {
                // Immediate dismissal when the setting button in the banner is pressed
                state.copy(
                    isDismissed = true
                )
            }
        }
    }
}
