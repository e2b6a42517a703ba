/*
 * Intent extra key that requests a forced refresh of card data.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

internal const val SHOULD_FORCE_REFRESH_CARDS = "refreshCardsData"
