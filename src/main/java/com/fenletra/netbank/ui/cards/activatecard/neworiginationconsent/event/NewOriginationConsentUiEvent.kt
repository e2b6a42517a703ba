/*
 * Defines the two user actions the consent screen reports to its view model: agreeing and closing.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface NewOriginationConsentUiEvent : BaseUiEvent {
    data object AgreeButtonClicked : NewOriginationConsentUiEvent
    data object CloseButtonClicked : NewOriginationConsentUiEvent
}
