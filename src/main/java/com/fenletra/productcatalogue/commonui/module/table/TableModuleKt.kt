/*
 * Holds the font-scale threshold above which TableModule switches to single-column layouts.
 */
@file:JvmName("TableModuleKt")

package com.fenletra.productcatalogue.commonui.module.table

const val DEFAULT_FONT_SCALE = 1
