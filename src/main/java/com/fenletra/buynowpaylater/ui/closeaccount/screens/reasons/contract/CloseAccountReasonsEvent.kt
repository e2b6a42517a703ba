/*
 * Defines the sealed set of actions and analytics signals the close-account reasons screen can
 * emit. Object events carry no data, while class events carry either a reason selection or an
 * analytics payload.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CloseAccountReasonsEvent : BaseUiEvent {
    data object CloseAccount : CloseAccountReasonsEvent
    data object MaybeLater : CloseAccountReasonsEvent
    data object ShowNoReasonSelectedDialog : CloseAccountReasonsEvent
    /**
     * Carries a reason's identifier alongside its text.
     */
    data class UpdateReason(val identifier: String, val reason: String) : CloseAccountReasonsEvent
    /**
     * Analytics travel through the same event channel as user actions.
     */
    data class AnalyticsPageEvent(val analytics: AnalyticsPage) : CloseAccountReasonsEvent
    data class AnalyticsInteractionEvent(val analytics: AnalyticsInteraction) : CloseAccountReasonsEvent
    data object RefreshPage : CloseAccountReasonsEvent
    data object Dismiss : CloseAccountReasonsEvent
}
