/*
 * View states for the product switch document screen. Empty and Failure carry no data. Only Loaded
 * holds the screen text, the card number hash and the lifecycle type, so a renderer must match on
 * Loaded to reach them.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content.ProductSwitchDocumentContent

sealed class ProductSwitchDocumentViewState : ViewState {
    data object Empty : ProductSwitchDocumentViewState()
    data object Failure : ProductSwitchDocumentViewState()

    data class Loaded(
        val content: ProductSwitchDocumentContent,
        val cardNumberHash: String,
        val lifecycle: LifecycleType,
    ) : ProductSwitchDocumentViewState()
}
