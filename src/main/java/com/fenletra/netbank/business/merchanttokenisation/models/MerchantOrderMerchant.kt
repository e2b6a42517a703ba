package com.fenletra.netbank.business.merchanttokenisation.models

import json.JsonFieldName

/**
 * logoUrl may be null, so callers need a fallback when no logo is given.
 */
data class MerchantOrderMerchant(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("logoUrl")
    val logoUrl: String?
): java.io.Serializable
