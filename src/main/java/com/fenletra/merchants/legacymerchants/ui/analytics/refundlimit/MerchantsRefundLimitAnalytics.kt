/*
 * Declares the analytics events for the refund limit flow, from the entry tile and limits page
 * through choosing a new per-refund limit and confirming it, to the success, failure and error
 * screens. Only the selection tile tap takes a second argument: the chosen amount as a string.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit

interface MerchantsRefundLimitAnalytics {
  fun onRefundLimitPageLoad(salesProductCode: String)

  fun onRefundLimitTileTap(salesProductCode: String)

  fun onRefundLimitInfoIconTap(salesProductCode: String)

  fun onRefundLimitDescriptionTap(salesProductCode: String)

  fun onRefundLimitEditAmountTap(salesProductCode: String)

  fun onRefundLimitSelectionPageLoad(salesProductCode: String)

  fun onRefundLimitSelectionMessageUsTap(salesProductCode: String)

  fun onRefundLimitSelectionTileTap(salesProductCode: String, refundLimitAmount: String)

  fun onRefundLimitSelectionConfirmationTap(salesProductCode: String)

  fun onRefundLimitSelectionCancelTap(salesProductCode: String)

  fun onRefundLimitUpdateFailurePageLoad(salesProductCode: String)

  fun onRefundLimitUpdateSuccessPageLoad(salesProductCode: String)

  fun onRefundLimitErrorPageLoad(salesProductCode: String)
}
