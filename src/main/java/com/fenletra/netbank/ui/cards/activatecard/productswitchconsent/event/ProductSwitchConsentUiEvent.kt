/*
 * Defines the two button clicks that the consent screen reports to its view model.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ProductSwitchConsentUiEvent : BaseUiEvent {
    data object CloseButtonClicked : ProductSwitchConsentUiEvent()
    data object AgreeButtonClicked : ProductSwitchConsentUiEvent()
}
