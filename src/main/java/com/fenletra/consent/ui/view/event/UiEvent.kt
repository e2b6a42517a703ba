/*
 * Defines the closed set of user actions a consent screen can raise. Each action is a sealed
 * subtype of UiEvent that also implements BaseUiEvent, so a when expression over them can be
 * exhaustive.
 */
package com.fenletra.consent.ui.view.event

import com.fenletra.consent.business.model.Analytics
import com.fenletra.consent.business.model.ConsentScreen
import com.fenletra.core.viewmodel.BaseUiEvent

sealed class UiEvent : BaseUiEvent {

    data class LinkClicked(val interactionKey: String) : UiEvent()

    /**
     * Both keys default to empty strings, so a caller can raise this event with only the screen.
     */
    data class NextClicked(
        val screen: ConsentScreen,
        val nextConsentKey: String = "",
        val currentConsentKey: String = ""
    ) : UiEvent()

    /**
     * Unlike NextClicked, both keys must be given here.
     */
    data class SkipClicked(
        val screen: ConsentScreen,
        val nextConsentKey: String,
        val currentConsentKey: String
    ) : UiEvent()

    data class OnBackCLicked(
        val screen: ConsentScreen,
        val currentConsentKey: String = ""
    ) : UiEvent()

    data class CancelCLicked(
        val screen: ConsentScreen
    ) : UiEvent()

    data class ErrorSecondaryButtonClicked(
        val analytics: Analytics,
        val interaction: String
    ) : UiEvent()

    data class ErrorTertiaryButtonClicked(
        val analytics: Analytics,
        val interaction: String
    ) : UiEvent()

    /**
     * Carries no data, so one shared instance serves every click.
     */
    data object GenericErrorSecondaryButtonClicked : UiEvent()
}
