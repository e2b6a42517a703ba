package com.fenletra.businesscashflow.ui.summary.view

/**
 * Font scale value that the adapter compares the system font scale against.
 */
private const val FONT_SCALE_THRESHOLD = 1.3f

internal const val MONEY_IN_TYPE = "MONEY_IN_TYPE"

internal const val MONEY_OUT_TYPE = "MONEY_OUT_TYPE"
