package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler

import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerUiState
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel

/**
 * Sealed interface defining the contract for handling different banner types in the Predicted Pay flow.
 * Provides methods to update banner state based on user actions and system events.
 */
internal sealed interface BannerHandler {

    /**
     * Handles the dismiss action for the banner.
     */
    fun handleDismissAction()

    /**
     * Gets the content path for the banner.
     *
     * @return String representing the path to the banner's content.
     */
    fun getContentPath(): String

    /**
     * Updates the banner state based on the given event and current state.
     *
     * @param event The Predicted Pay event that triggered the update.
     * @param state The current Predicted Pay banner UI state.
     * @return The updated Predicted Pay banner UI state.
     */
    fun updateBannerState(
        event: PredictedPayEventChannel.Event,
        state: PredictedPayBannerUiState
    ): PredictedPayBannerUiState

    /** Adjusts the state once the success banner has been shown */
    fun checkForSuccessBanner(state: PredictedPayBannerUiState): PredictedPayBannerUiState
}
