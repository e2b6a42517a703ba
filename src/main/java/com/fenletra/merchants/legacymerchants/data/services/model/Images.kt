package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Light and dark image URLs for a product
 */
data class Images(

    @JsonFieldName("productName")
    val productName: String? = null,

    @JsonFieldName("imageUrlLight")
    val imageUrlLight: String?,

    @JsonFieldName("imageUrlDark")
    val imageUrlDark: String?
)
