package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * paymentScheduleType is the only non-null field and reads the "type" key; dates and counts stay
 * strings.
 */
data class Schedule(
    @c_2("firstPaymentDate") val firstPaymentDate: String?,
    @c_2("lastPaymentDate") val lastPaymentDate: String?,
    @c_2("numberOfPayments") val numberOfPayments: String?,
    @c_2("frequency") val frequency: String?,
    @c_2("type") val paymentScheduleType: ScheduleType,
)
