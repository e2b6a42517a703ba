package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Product detail content data model.
 */
data class GenericProductDto(

    /**
     * Product label.
     */
    @JsonFieldName("label")
    val label: String?,

    /**
     * Product keyline.
     */
    @JsonFieldName("keyline")
    val keyline: String?,

    /**
     * Product pictogram.
     */
    @JsonFieldName("pictogram")
    val pictogram: String?,

    /**
     * Product order.
     */
    @JsonFieldName("order")
    val order: Int?,

    /**
     * Product status.
     */
    @JsonFieldName("enabled")
    val enabled: Boolean?,

    /**
     * Product id.
     */
    @JsonFieldName("productId")
    val productId: String?,

    /**
     * List of subcategory sections.
     */
    @JsonFieldName("subcategorySections")
    val subcategorySections: List<SubcategorySectionDto>?,

    /**
     * Action URI.
     */
    @JsonFieldName("actionUri")
    val actionUri: String?,

    /**
     * Subheading.
     */
    @JsonFieldName("subheading")
    val subheading: SubHeadingDto? = null
)
