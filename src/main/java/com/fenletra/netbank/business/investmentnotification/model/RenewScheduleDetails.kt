package com.fenletra.netbank.business.investmentnotification.model

import java.time.LocalDateTime

/**
 * Schedule details of a renewal, holding the next trade date.
 */
data class RenewScheduleDetails(
    val nextTradeDate: LocalDateTime
)
