package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

/**
 * View type ids for the adapter rows; each value must stay distinct.
 */
internal const val HEADER = 1

internal const val SECTION_HEADER = 2

internal const val RETURNS_DISCLAIMER = 3

internal const val ORDER_ITEM = 4

internal const val EMPTY_ORDER_ITEMS = 5

internal const val FEE = 6

internal const val FOOTER = 7
