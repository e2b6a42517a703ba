package com.fenletra.businesscashflow.ui.error.view

// Argument keys
internal const val NAVIGATION_FROM_SCREEN = "navigationFromScreen"
/**
 * These must match the string keys used in BusinessCashFlowErrorFragmentArgs, or lookups will
 * miss.
 */
internal const val ERROR_MONEY_TYPE = "errorMoneyType"
internal const val SELECTED_TAB = "selectedTab"
internal const val HIDE_TOOLBAR = "hideToolbar"
