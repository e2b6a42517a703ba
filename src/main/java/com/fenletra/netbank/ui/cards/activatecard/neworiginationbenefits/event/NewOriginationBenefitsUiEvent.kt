/*
 * Defines the three user actions the new-origination benefits screen can report, each a singleton
 * object with no payload.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event

import com.fenletra.core.viewmodel.BaseUiEvent

interface NewOriginationBenefitsUiEvent : BaseUiEvent {
    data object CloseButtonClicked : NewOriginationBenefitsUiEvent
    data object CardlessActivationSelected : NewOriginationBenefitsUiEvent
    data object CvcActivationSelected : NewOriginationBenefitsUiEvent
}
