/*
 * Sealed set of the four row kinds in the limits list, so a when expression over it needs a branch
 * for each kind.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

sealed interface PaymentDailyLimitsListViewItem {
    data class HeaderViewItem(val description :  String):PaymentDailyLimitsListViewItem
    data class BannerViewItem(val title:String, val description: String) : PaymentDailyLimitsListViewItem
    /**
     * Wraps a whole PaymentDailyLimitsItem rather than copying its fields, so the row keeps the
     * item's enum type.
     */
    data class PaymentDailyLimitsTypeViewItem(val paymentDailyLimitsItem : PaymentDailyLimitsItem) : PaymentDailyLimitsListViewItem
    data class CardsWithdrawalLimitsViewItem(val cardsLimitsDescription : String) : PaymentDailyLimitsListViewItem
}
