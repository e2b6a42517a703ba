package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Events emitted for the Awards Hub screen.
 */
sealed interface AwardsHubEvent : BaseUiEvent {
    /**
     * Shows a generic error.
     */
    object ShowGenericError : AwardsHubEvent

    /**
     * Opens a deeplink.
     *
     * @param deepLink   the deeplink url
     */
    data class OpenDeepLink(
        val deepLink: String
    ) : AwardsHubEvent

    /**
     * Event to handle item toolTip clicked
     */
    data class ToolTipClicked(
        val toolTipInfo: String
    ) : AwardsHubEvent
}
