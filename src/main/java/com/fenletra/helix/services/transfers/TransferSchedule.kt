package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * Wire keys come from the c_2 names, not the property names; the schedule type is sent as
 * "paymentScheduleType". Only the schedule type is non-null.
 */
data class TransferSchedule
(
    @c_2("firstPaymentDate") val firstPaymentDate: String?,
    @c_2("lastPaymentDate") val lastPaymentDate : String?,
    @c_2("numberOfPayments") val numberOfPayments: String?,
    @c_2("frequency") val frequency: String?,
    @c_2("paymentScheduleType") val transferScheduleType: TransferScheduleType
)
