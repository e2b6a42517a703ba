/*
 * Gson result of a delete request. It carries a partial-success flag and an
 * undeletedTokenReferences list, which may be null.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import com.google.gson.annotations.SerializedName

data class TokenDeleteResponse(
    @SerializedName("isPartialSuccess")
    val isPartialSuccess: Boolean,
    @SerializedName("undeletedTokenReferences")
    val undeletedTokenReferences: List<TokenReferenceResponse>?,
)
