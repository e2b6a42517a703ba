/*
 * Immutable details of a scheduled stock order under review: the stock's name, exchange and codes,
 * amount fields, and review and renew-by times.
 */
package com.fenletra.netbank.business.investmentnotification.model

import java.time.LocalDateTime

data class ReviewRenewScheduleOrderDetails(
    val handling: String,
    val stockName: String,
    val exchangeCode: String,
    val stockCode: String,
    val stockLongName: String,
    val maxInvestment: Amount,
    val frequency: String,
    val reviewingOn: LocalDateTime,
    val renewBy: LocalDateTime,
    val fee: Amount
)
