package com.fenletra.netbank.data.tokenisation.service.model

import Na.c_2

/**
 * One row per scheme. Every field is a non-null String, and each feature comes as a name and
 * status pair.
 */
data class PaymentOptionsContent(
    @c_2("scheme")
    val scheme: String,

    @c_2("availableOverseasName")
    val availableOverseasName: String,

    @c_2("availableOverseasStatus")
    val availableOverseasStatus: String,

    @c_2("noPendingTransactionName")
    val noPendingTransactionName: String,

    @c_2("noPendingTransactionStatus")
    val noPendingTransactionStatus: String,

    @c_2("cashOutWithTapAndPayName")
    val cashOutWithTapAndPayName: String,

    @c_2("cashOutWithTapAndPayStatus")
    val cashOutWithTapAndPayStatus: String,
)
