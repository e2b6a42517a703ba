package com.fenletra.authorize3dsecure.payments.data.model

import json.JsonFieldName

/**
 * Each field is serialized under the exact name in its annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class AuthorizeOOBPaymentRequest(
    @field:JsonFieldName("issuerSessionId")
    val issuerSessionId: String,

    @field:JsonFieldName("isAuthorized")
    val isAuthorized :Boolean,

    @field:JsonFieldName("actionType")
    val actionType : String,

    @field:JsonFieldName("decisionId")
    val decisionId : String,
)
