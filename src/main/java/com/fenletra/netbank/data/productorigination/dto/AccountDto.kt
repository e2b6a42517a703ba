package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import com.fenletra.helix.services.dto.Message

/**
 * Serialized names match the field names; accountNumber, formattedAccountNumber, productCode and
 * messages may be absent, so they are nullable.
 */
internal data class AccountDto(
    @c_2("applicationNumber")
    val applicationNumber: String,
    @c_2("applicationStatus")
    val applicationStatus: String,
    @c_2("salesProductId")
    val salesProductId: String,
    @c_2("accountNumber")
    val accountNumber: String?,
    @c_2("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @c_2("productCode")
    val productCode: String?,
    @c_2("productName")
    val productName: String,
    @c_2("messages")
    val messages: List<Message>?
)
