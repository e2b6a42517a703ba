package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * Amount and all account fields are Strings, so no numeric or format check happens here.
 * fromDescription is the only optional field, and the schedule is required.
 */
data class ValidatePayAccountRequest
(
    @c_2("fromBsb") val fromBsb: String,
    @c_2("fromAccountNumber") val fromAccountNumber: String,
    @c_2("fromAccountProductCode") val fromAccountProductCode: String,
    @c_2("fromDescription") val fromDescription: String?,
    @c_2("toAccountName") val toAccountName: String,
    @c_2("toBsb") val toBsb: String,
    @c_2("toAccountNumber") val toAccountNumber: String,
    @c_2("toAccountProductCode") val toAccountProductCode: String,
    @c_2("toDescription") val toDescription: String,
    @c_2("amount") val amount: String,
    @c_2("schedule") val schedule: TransferSchedule
)
