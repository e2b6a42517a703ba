@file:JvmName("FeaturesAndBenefitsModuleKt")

package com.fenletra.productcatalogue.commonui.module.product

/** Columns per row for the feature/benefits module. */
internal const val COLUMN_COUNT: Int = 2

/** The font scale threshold to show the layout differently when scaled to large font. */
internal const val LARGE_FONT_THRESHOLD: Float = 1.3f

/** Single column count for when rendering with larger fonts. */
internal const val LARGE_FONT_COLUMN_COUNT: Int = 1
