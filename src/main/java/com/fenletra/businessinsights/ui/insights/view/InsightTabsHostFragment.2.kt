package com.fenletra.businessinsights.ui.insights.view

private const val DELAYS_MILLIS_UPDATE_FRAGMENT = 10L
/**
 * Ids 1 to 7 must stay distinct, since each identifies a different child fragment kind.
 */
private const val ID_FRAGMENT_CASH_FLOW = 1L
private const val ID_FRAGMENT_CASH_FLOW_UPLIFT = 2L
private const val ID_FRAGMENT_CUSTOMER_SUMMARY = 3L
private const val ID_FRAGMENT_NON_MERCHANT = 4L
private const val ID_FRAGMENT_PLACEHOLDER = 5L
private const val ID_FRAGMENT_ERROR = 6L
private const val ID_FRAGMENT_MY_BUSINESS = 7L
private const val TAB_POSITION_CASH_FLOW_INSIGHTS = 0
private const val TAB_POSITION_CUSTOMERS = 1

/**
 * Shared keys; sender and receiver must use the same string.
 */
const val KEY_TAB_HOST_NOTIFICATION = "tabHostNotificationKey"
const val KEY_CUSTOMER_SUMMARY_TAB_SELECTED = "customerSummaryTabSelectedKey"
