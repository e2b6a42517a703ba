/*
 * Display strings for one limit row, tagged with its PaymentDailyLimitsTypeItem kind.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

data class PaymentDailyLimitsItem(
    val name : String,
    val currentLimit : String,
    val type : PaymentDailyLimitsTypeItem,
    val actionButtonText: String,
)
