package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import json.JsonFieldName

/**
 * undeletedTokenReferences may be null as well as empty, so treat both as nothing left undeleted.
 */
data class TokenDeleteResponse(
    @JsonFieldName("isPartialSuccess")
    val isPartialSuccess: Boolean,
    @JsonFieldName("undeletedTokenReferences")
    val undeletedTokenReferences: List<TokenReferenceResponse>?,
)
