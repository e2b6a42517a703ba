/*
 * Enumerates the eight row kinds that a product snapshot entry can take.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

enum class ItemType {
    SNAPSHOT_HEADING,
    SNAPSHOT_SUB_HEADING,
    CARD,
    CARDLESS,
    RATE_HIGHLIGHT,
    ICON_SNAPSHOT,
    TOOLS_CALCULATOR,
    OFFER_IMAGE
}
