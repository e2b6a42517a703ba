/*
 * Top-level log message, reachable from Java through the class ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.constants

const val DATA_PROGRESS_LISTENER_NULL_LOG_MESSAGE = "DataProgressListener has not been initialised."
