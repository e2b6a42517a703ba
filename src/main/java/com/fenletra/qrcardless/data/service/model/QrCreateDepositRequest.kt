package com.fenletra.qrcardless.data.service.model

import Na.c_2

/**
 * linkageIndicator defaults to "Deposit" when not passed. agentId and creditCardNumber may be
 * null, while location and transactionComment are always required.
 */
data class QrCreateDepositRequest(
    @field:c_2("agentId")
    val agentId: String?,
    @field:c_2("accountName")
    val accountName: String,
    @field:c_2("accountNumber")
    val accountNumber: String,
    @field:c_2("accountType")
    val accountType: String,
    @field:c_2("linkageIndicator")
    val linkageIndicator: String = "Deposit",
    @field:c_2("isDepositNow")
    val isDepositNow: Boolean,
    @field:c_2("isFirstTimePayment")
    val isFirstTimePayment: Boolean,
    @field:c_2("location")
    val location: LocationRequest,
    @field:c_2("transactionComment")
    val transactionComment: String,
    @field:c_2("creditCardNumber")
    val creditCardNumber: String?,
)
