/*
 * Maps a card and its optional content to the Product variant that fits it.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems

interface ProductVariant {
    fun getProduct(card: Card, contents: ContentViewItems?): Product
}
