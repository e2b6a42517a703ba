package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * A null flag means the key was absent, which differs from an explicit false.
 */
data class Eligibility(
    @JsonFieldName("isMerchantCustomer")
    val isMerchantCustomer: Boolean?
)
