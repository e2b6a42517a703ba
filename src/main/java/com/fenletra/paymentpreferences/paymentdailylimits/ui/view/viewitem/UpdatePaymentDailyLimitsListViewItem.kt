/*
 * Row kinds for the update list: a header text or a limit option.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

sealed interface UpdatePaymentDailyLimitsListViewItem{
    data class HeaderViewItem(val description: String):UpdatePaymentDailyLimitsListViewItem
    /**
     * isCurrentLimit flags which option is the current one.
     */
    data class UpdateDailyLimitsViewItem(val limit:String, val isCurrentLimit:Boolean, val currentLimitText:String):UpdatePaymentDailyLimitsListViewItem
}
