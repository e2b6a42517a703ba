/*
 * Describes one payment card and its linked account as read from JSON by Gson, with each property
 * bound through @SerializedName to a key spelled the same way.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable String, so a missing key leaves null and amounts such as
 * availableFunds or accountBalance stay unparsed text; Serializable allows Java serialization of
 * instances.
 */
data class PaymentCardModelResponse(
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("cardName")
    val cardName: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("availableFunds")
    val availableFunds: String?,
    @SerializedName("salesProductCode")
    val salesProductCode: String?,
    @SerializedName("linkedAccountNumber")
    val linkedAccountNumber: String?,
    @SerializedName("accountBalance")
    val accountBalance: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productSubProductCode")
    val productSubProductCode: String?,
    @SerializedName("cardLikeServiceId")
    val cardLikeServiceId: String?,
    @SerializedName("cdcvmServiceId")
    val cdcvmServiceId: String?,
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("scheme")
    val scheme: String?
) : Serializable
