package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Each field maps to the JSON key named in its annotation; every field is nullable, so absent keys
 * are allowed.
 */
data class ExploreProductsInfo(
    @JsonFieldName("header") val header: String?,
    @JsonFieldName("viewAllCTA") val viewAllCta: Cta?,
    @JsonFieldName("products") val products: List<ProductsInfo>?,
    @JsonFieldName("browse") val browse: List<String>?,
    @JsonFieldName("purchase") val purchase: List<String>?,
    @JsonFieldName("refinance") val refinance: List<String>?,
)
