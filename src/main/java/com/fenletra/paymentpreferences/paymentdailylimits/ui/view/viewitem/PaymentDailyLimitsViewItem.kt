/*
 * Screen state made of a title plus the ordered PaymentDailyLimitsListViewItem rows.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

data class PaymentDailyLimitsViewItem(
    val title : String,
    val listViewItems : List<PaymentDailyLimitsListViewItem>,
)
