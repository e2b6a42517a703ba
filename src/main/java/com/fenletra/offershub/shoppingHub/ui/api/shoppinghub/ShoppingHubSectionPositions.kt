/*
 * Fixed position values for the four hub sections, from brands at zero.
 */
package com.fenletra.offershub.shoppinghub.ui.api.shoppinghub

interface ShoppingHubSectionPositions {
    companion object {
        const val BRANDS = 0
        const val HERO_DEALS = 1
        const val PARTNER_OFFERS = 2
        const val DEALS = 3
    }
}
