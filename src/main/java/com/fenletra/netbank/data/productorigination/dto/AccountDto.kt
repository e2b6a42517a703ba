/*
 * Gson model of one originated account, identified by application number and status.
 * accountNumber, formattedAccountNumber, productCode and messages are nullable, and the non-null
 * fields can still end up null because Gson bypasses Kotlin null checks.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.Message

data class AccountDto(
    @SerializedName("applicationNumber")
    val applicationNumber: String,
    @SerializedName("applicationStatus")
    val applicationStatus: String,
    @SerializedName("salesProductId")
    val salesProductId: String,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("messages")
    val messages: List<Message>?
)
