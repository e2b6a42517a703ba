package com.fenletra.productcatalogue.ui.productsnapshot.mapper

/**
 * Module and variation identifiers that pick which snapshot layout is used.
 */
internal const val PRODUCT_SNAPSHOT_MODULE = "product-snapshot"

internal const val CARD_VARIATION = "card"
internal const val ICON_SNAPSHOT_VARIATION = "icon"
internal const val CARDLESS_VARIATION = "text"
internal const val RATE_HIGHLIGHT_VARIATION = "rates"
internal const val TOOLS_MODULE = "tools"
internal const val OFFER_IMAGE_MODULE = "cee-offer-image"

private const val FIND_OUT_MORE = "Find out more"
private const val APPLY = "Apply"
private const val FOR = "for"
private const val ABOUT = "about"
private const val TWENTY_FOUR = "24"
