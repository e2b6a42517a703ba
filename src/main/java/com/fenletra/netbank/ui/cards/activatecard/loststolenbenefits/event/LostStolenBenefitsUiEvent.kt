/*
 * Lists the three user actions that the lost or stolen benefits screen reports to its view model
 * as events.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class LostStolenBenefitsUiEvent : BaseUiEvent {
    object CloseButtonClicked : LostStolenBenefitsUiEvent()
    object CardlessActivationSelected : LostStolenBenefitsUiEvent()
    object CvcActivationSelected : LostStolenBenefitsUiEvent()
}
