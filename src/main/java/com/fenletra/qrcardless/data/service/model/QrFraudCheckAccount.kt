/*
 * Account details attached to a fraud check request, where every field may be null, including a
 * hash of the linked account number.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrFraudCheckAccount(
    @SerializedName("linkedAccountNumberHash")
    val linkedAccountNumberHash: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("productCode")
    val productCode: String?,
)
