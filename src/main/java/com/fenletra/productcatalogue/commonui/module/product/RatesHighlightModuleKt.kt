@file:JvmName("RatesHighlightModuleKt")

package com.fenletra.productcatalogue.commonui.module.product

/**
 * Tag used to find [Text16EmphasisLeft] for rates highlight module.
 */
internal const val RATES_HIGHLIGHT_TITLE_TAG = "ratesHighlightTitleTag"
