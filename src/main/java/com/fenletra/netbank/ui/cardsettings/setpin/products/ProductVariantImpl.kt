/*
 * Chooses a Product for a card from the card's own flags.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems

internal class ProductVariantImpl : ProductVariant {
    override fun getProduct(card: Card, contents: ContentViewItems?): Product {
        // Checked first, so a card flagged both buy-now-pay-later and travel money becomes a
        // StepPayCard; a card with neither flag becomes a GeneralCard.
        return if (card.isBuyNowPayLater()) {
            StepPayCard(contents)
        } else {
            when {
                card.isTravelMoney() -> TravelMoneyCard(contents)
                else -> GeneralCard(contents)
            }
        }
    }
}
