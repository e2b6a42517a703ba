/*
 * Display text for the daily limits screen: the headings, the banner, a card withdrawal message,
 * the three type names and the edit button label.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

data class PaymentDailyLimitsContent(
    val title: String,
    val description: String,
    val bannerTitle: String,
    val bannerDescription: String,
    val cardWithdrawalLimitsMessage: String,
    val openBankingName: String,
    val billPaymentsName: String,
    val imtName: String,
    val editLimitsButtonText: String,
)
