/*
 * Defines the events a predicted-pay banner view model receives, all as BaseUiEvent subtypes; five
 * are plain signals, while three carry data.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.AnalyticsContent

sealed interface PredictedPayBannerEvent : BaseUiEvent {
    data object OnStart : PredictedPayBannerEvent
    data object OnNavigationCompleted : PredictedPayBannerEvent
    data object CheckSuccessBannerState : PredictedPayBannerEvent
    data object SuccessMessageShown : PredictedPayBannerEvent
    data object OnCycleSetSuccess : PredictedPayBannerEvent
    data class OnBannerDismissed(val trackAnalytics: Boolean = false) : PredictedPayBannerEvent
    /**
     * Wraps an event from PredictedPayEventChannel so it enters through the banner's own event
     * type.
     */
    data class UpdateBannerState(val event: PredictedPayEventChannel.Event) : PredictedPayBannerEvent
    /**
     * Link and analytics content are nullable, so a button may carry only an action.
     */
    data class ButtonAction(
        val action: String,
        val link: String?,
        val analyticsContent: AnalyticsContent?
    ) : PredictedPayBannerEvent
}
