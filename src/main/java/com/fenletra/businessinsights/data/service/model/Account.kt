/*
 * Gson model for one account, identified by its number plus product system and sub codes. It is
 * Serializable, so instances can go through Java serialization.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Account(
    @SerializedName(value = "accountNumber") val accountNumber: String,
    @SerializedName(value = "productSystemCode") val productSystemCode: String,
    @SerializedName(value = "productSubCode") val productSubCode: String,
    @SerializedName(value = "isHidden") val isHidden: Boolean
) : Serializable
