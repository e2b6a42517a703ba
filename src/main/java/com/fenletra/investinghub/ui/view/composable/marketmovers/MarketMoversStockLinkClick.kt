/*
 * Turns a stock row's link tap into an onLinkClicked call with the NAVIGATE_ASSET_OVERVIEW
 * interaction, passing the link string on unchanged.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent.Interaction

internal class MarketMoversStockLinkClick(private val onLinkClicked: (String, Interaction) -> Unit) :
    (String) -> Unit {
    override fun invoke(link: String) {
        onLinkClicked(link, Interaction.NAVIGATE_ASSET_OVERVIEW)
    }
}
