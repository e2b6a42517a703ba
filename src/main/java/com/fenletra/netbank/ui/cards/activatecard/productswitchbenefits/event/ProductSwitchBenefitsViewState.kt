/*
 * Models the benefits screen states. Empty and Failure carry no data. Loaded bundles the screen
 * text with the card, its number hash and a lifecycle string. Active keeps only the lifecycle
 * string.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content.ProductSwitchBenefitsContent

sealed class ProductSwitchBenefitsViewState : ViewState {

    data object Empty : ProductSwitchBenefitsViewState()

    data object Failure : ProductSwitchBenefitsViewState()

    data class Loaded(
        val content: ProductSwitchBenefitsContent,
        val cardNumberHash: String,
        val card: Card,
        val lifecycle: String,
    ) : ProductSwitchBenefitsViewState()

    data class Active(val lifecycle: String) : ProductSwitchBenefitsViewState()
}
