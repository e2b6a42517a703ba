/*
 * Schedule type labels that BpayUtilsImpl compares legacy schedules against exactly.
 */
@file:JvmName("BpayUtilsImplKt")

package com.fenletra.netbank.ui.legacypayments.utils

const val PAY_NOW = "Pay Now"
const val ONCE_ONLY = "Once Only"
const val MORE_THAN_ONCE = "More than Once"
