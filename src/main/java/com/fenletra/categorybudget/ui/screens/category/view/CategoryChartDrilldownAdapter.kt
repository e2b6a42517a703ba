package com.fenletra.categorybudget.ui.screens.category.view

/**
 * View type ids for the drilldown adapter; each must stay distinct so rows map to one layout.
 */
private const val HEADER_ITEM = 1

private const val DATE_ITEM = 2

private const val TRANSACTION_ITEM = 3

private const val EMPTY_STATE_ITEM = 4

private const val LOADING_ITEM = 5

private const val ERROR = 6

private const val HEADER_CYCLE_INFO_ITEM = 7
