package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The product code list may be null, leaving only the default name.
 */
data class HLSProductCodeMapper(
    @JsonFieldName("defaultProductName")
    val defaultProductName: String?,
    @JsonFieldName("productCodeList")
    val productCodeList: List<ProductCodeElements>?
)
