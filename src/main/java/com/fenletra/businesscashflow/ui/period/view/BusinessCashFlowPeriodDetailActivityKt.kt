/*
 * Bundle and intent keys shared by the period detail activity, plus its fragment tag and look-back
 * month count.
 */
package com.fenletra.businesscashflow.ui.period.view

const val MONEY_TYPE = "type"

const val SELECTED_SUMMARY_KEY = "summaryKey"

const val FROM_DATE = "fromDate"

const val TO_DATE = "toDate"

const val SUMMARY_TAB_TYPE_KEY = "SUMMARY_TAB_TYPE_KEY"

internal const val DETAIL_FRAGMENT_TAG = "BusinessCashFlowPeriodDetailFragment"

internal const val MONTHS_REQUIRED_PREVIOUS = 12L
