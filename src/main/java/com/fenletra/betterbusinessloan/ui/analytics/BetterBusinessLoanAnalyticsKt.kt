/*
 * Holds a private product-id constant for this file alone.
 */
@file:JvmName("BetterBusinessLoanAnalyticsKt")

package com.fenletra.betterbusinessloan.ui.analytics

private const val PRODUCT_ID = "000950"
