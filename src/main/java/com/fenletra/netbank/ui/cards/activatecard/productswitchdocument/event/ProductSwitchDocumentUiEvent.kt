/*
 * Button clicks on the product switch document screen, sent to its view model as events.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ProductSwitchDocumentUiEvent : BaseUiEvent {
    data object ContinueButtonClicked : ProductSwitchDocumentUiEvent()
    data object CloseButtonClicked : ProductSwitchDocumentUiEvent()
}
