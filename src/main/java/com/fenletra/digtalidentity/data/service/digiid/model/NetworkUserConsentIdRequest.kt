package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Request body carrying the merchant name, purpose and approved claims; all fields are nullable
 * and mutable, so they can be set after construction.
 */
data class NetworkUserConsentIdRequest
constructor(
    @JsonFieldName("merchantName") var merchantName: String?,
    @JsonFieldName("purpose") var purpose: String?,
    @JsonFieldName("approvedClaims") var approvedClaims: ApprovedClaims?
)
