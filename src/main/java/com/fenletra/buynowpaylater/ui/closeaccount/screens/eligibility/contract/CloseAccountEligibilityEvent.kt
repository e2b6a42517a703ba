/*
 * Defines the UI events for the close-account eligibility screen. Both analytics events extend
 * ButtonClick, so one `is ButtonClick` check matches both of them. RefreshPage sits outside that
 * group.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CloseAccountEligibilityEvent : BaseUiEvent {
    sealed class ButtonClick : CloseAccountEligibilityEvent

    data class AnalyticsPageEvent(val analytics: AnalyticsPage) : ButtonClick()

    data class AnalyticsInteractionEvent(val analytics: AnalyticsInteraction) : ButtonClick()

    data object RefreshPage : CloseAccountEligibilityEvent
}
