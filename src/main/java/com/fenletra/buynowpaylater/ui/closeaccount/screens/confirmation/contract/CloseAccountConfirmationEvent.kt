/*
 * Declares the UI events the close-account confirmation screen sends to its view model: page
 * analytics, interaction analytics and the done click.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CloseAccountConfirmationEvent : BaseUiEvent {
    data class AnalyticsPageEvent(val analytics: AnalyticsPage) : CloseAccountConfirmationEvent
    data class AnalyticsInteractionEvent(val analytics: AnalyticsInteraction) : CloseAccountConfirmationEvent
    /**
     * Carries no data, so the view model cannot tell which button action produced it.
     */
    data object OnDoneButtonClick : CloseAccountConfirmationEvent
}
