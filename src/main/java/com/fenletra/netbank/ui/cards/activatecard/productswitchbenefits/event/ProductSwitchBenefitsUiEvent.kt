/*
 * Lists the actions the benefits screen can report: choosing cardless activation, choosing CVC
 * activation, or closing the screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ProductSwitchBenefitsUiEvent : BaseUiEvent {

    data object CardlessActivationSelected : ProductSwitchBenefitsUiEvent()

    data object CvcActivationSelected : ProductSwitchBenefitsUiEvent()

    data object CloseButtonClicked : ProductSwitchBenefitsUiEvent()
}
