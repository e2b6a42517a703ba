/*
 * Models the consent screen's state: not yet loaded, failed, or loaded with the screen text plus
 * the card hash and lifecycle values passed on when the user agrees.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content.ProductSwitchConsentContent

sealed class ProductSwitchConsentViewState : ViewState {
    data object Empty : ProductSwitchConsentViewState()
    data class Loaded(
        val content: ProductSwitchConsentContent,
        val cardNumberHash: String,
        val lifecycle: String
    ) : ProductSwitchConsentViewState()

    data object Failure : ProductSwitchConsentViewState()
}
