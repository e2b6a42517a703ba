/*
 * Fragment tags the summary activity uses to place content and to work out its analytics tag.
 */
@file:JvmName("BusinessCashFlowSummaryActivityKt")

package com.fenletra.businesscashflow.ui.summary.view

const val FRAGMENT_TAG = "BUSINESS_CASH_FLOW_SUMMARY_FRAGMENT"
const val SET_UP_FRAGMENT_TAG = "BUSINESS_CASH_FLOW_SUMMARY_SET_UP_FRAGMENT"
const val ERROR_FRAGMENT_TAG = "BUSINESS_CASH_FLOW_SUMMARY_ERROR_FRAGMENT"
