/*
 * Model holding only a single title string for the shimmer row.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

data class PaymentDailyLimitsShimmerViewItem(
    val title : String,
)
