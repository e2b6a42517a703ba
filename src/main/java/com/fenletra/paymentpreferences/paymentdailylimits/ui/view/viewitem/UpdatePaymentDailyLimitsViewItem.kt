/*
 * Groups a title, the limit list items and the save button's text.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

data class UpdatePaymentDailyLimitsViewItem(
    val title: String,
    val listViewItems: List<UpdatePaymentDailyLimitsListViewItem>,
    val saveButtonText: String
)
