package com.fenletra.recategorisation.ui.viewmodels

private const val DDA_PREFIX = "DDA+"
private const val DEFAULT_PRODUCT_ID = "CC0000000000000"

private const val FEATURE_PAGE = """ChooseACategoryTransactionRecategorisation"""
/**
 * Number of visits after which the banner badge stops being shown, going by the name; the count
 * logic itself is not in this file.
 */
private const val VISITS_BEFORE_HIDING_BANNER_BADGE: Int = 3
