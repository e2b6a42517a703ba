@file:JvmName("PoweredByFenleTraModuleKt")

package com.fenletra.productcatalogue.commonui.module.product

/** Tag set on the heading view. */
internal const val TITLE_TAG: String = "titleTag"

/**
 * Share of the available width taken by the first two cards together.
 */
internal const val SUM_FIRST_TWO_CARD_WIDTH_PERCENTAGE = .95
