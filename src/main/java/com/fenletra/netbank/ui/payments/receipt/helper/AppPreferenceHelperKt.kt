/*
 * Defaults used when no feedback pause time or visit count is stored.
 */
@file:JvmName("AppPreferenceHelperKt")

package com.fenletra.netbank.ui.payments.receipt.helper

const val FEEDBACK_PAUSE_TIME_DEFAULT = -1L

const val FEEDBACK_VISITS_DEFAULT = 0
