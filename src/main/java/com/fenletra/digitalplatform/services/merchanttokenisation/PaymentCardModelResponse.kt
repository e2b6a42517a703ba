package com.fenletra.digitalplatform.services.merchanttokenisation

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the payload yields null rather than failing. Each
 * JSON key is bound explicitly through JsonFieldName, so renaming a property does not change the
 * wire format. Serializable lets instances travel in Android bundles or intents.
 */
data class PaymentCardModelResponse(
    @JsonFieldName("imageName")
    val imageName: String?,
    @JsonFieldName("cardName")
    val cardName: String?,
    @JsonFieldName("cardNumber")
    val cardNumber: String?,
    @JsonFieldName("availableFunds")
    val availableFunds: String?,
    @JsonFieldName("salesProductCode")
    val salesProductCode: String?,
    @JsonFieldName("linkedAccountNumber")
    val linkedAccountNumber: String?,
    @JsonFieldName("accountBalance")
    val accountBalance: String?,
    @JsonFieldName("productCode")
    val productCode: String?,
    @JsonFieldName("productSubProductCode")
    val productSubProductCode: String?,
    @JsonFieldName("cardLikeServiceId")
    val cardLikeServiceId: String?,
    @JsonFieldName("cdcvmServiceId")
    val cdcvmServiceId: String?,
    @JsonFieldName("accountName")
    val accountName: String?,
    @JsonFieldName("scheme")
    val scheme: String?
) : Serializable
