/*
 * Request body serialized by Gson; @field: puts SerializedName on the backing fields Gson reads,
 * so the JSON keys stay fixed if properties are renamed.
 */
package com.fenletra.authorize3dsecure.payments.data.model

import com.google.gson.annotations.SerializedName

data class AuthorizeOOBPaymentRequest(
    @field:SerializedName("issuerSessionId")
    val issuerSessionId: String,

    @field:SerializedName("isAuthorized")
    val isAuthorized :Boolean,

    @field:SerializedName("actionType")
    val actionType : String,

    @field:SerializedName("decisionId")
    val decisionId : String,
)
