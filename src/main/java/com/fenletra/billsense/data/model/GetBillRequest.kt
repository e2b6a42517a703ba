/*
 * Gson request body that identifies a bill to fetch. Every field is nullable, and
 * bPayCustomerNumber is sent under the key bPayCustomerNo.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

data class GetBillRequest(
    @SerializedName("accountIdentifierOrg")
    val accountIdentifierOrg: String?,
    @SerializedName("billSequenceNo")
    val billSequenceNo: Int?,
    @SerializedName("billerId")
    val billerId: String?,
    @SerializedName("bPayCustomerNo")
    val bPayCustomerNumber: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("paymentSystem")
    val paymentSystem: String?,
)
