/*
 * Keys naming one bill, mapped to and from JSON by Gson.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All seven fields default to null, so any subset may be set; billSequenceNo and bPayCustomerNo
 * differ from their property names.
 */
data class BillIdentifiers(
    @SerializedName("accountIdentifierOrg")
    val accountIdentifierOrg: String? = null,

    @SerializedName("accountIdentifier")
    val accountIdentifier: String? = null,

    @SerializedName("billSequenceNo")
    val billSequenceNumber: String? = null,

    @SerializedName("billerId")
    val billerId: String? = null,

    @SerializedName("bPayCustomerNo")
    val bPayCustomerNumber: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("billType")
    val billType: Type? = null
) : Serializable
