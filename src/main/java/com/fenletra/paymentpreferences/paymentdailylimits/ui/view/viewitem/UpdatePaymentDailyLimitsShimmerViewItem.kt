/*
 * Carries one title string for a shimmer placeholder view item.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

data class UpdatePaymentDailyLimitsShimmerViewItem(
    val title: String
)
