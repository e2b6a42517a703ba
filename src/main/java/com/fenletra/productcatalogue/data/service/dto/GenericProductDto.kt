package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Product detail content data model.
 */
data class GenericProductDto(

    /**
     * Product label.
     */
    @SerializedName("label")
    val label: String?,

    /**
     * Product keyline.
     */
    @SerializedName("keyline")
    val keyline: String?,

    /**
     * Product pictogram.
     */
    @SerializedName("pictogram")
    val pictogram: String?,

    /**
     * Product order.
     */
    @SerializedName("order")
    val order: Int?,

    /**
     * Product status.
     */
    @SerializedName("enabled")
    val enabled: Boolean?,

    /**
     * Product id.
     */
    @SerializedName("productId")
    val productId: String?,

    /**
     * List of subcategory sections.
     */
    @SerializedName("subcategorySections")
    val subcategorySections: List<SubcategorySectionDto>?,

    /**
     * Action URI.
     */
    @SerializedName("actionUri")
    val actionUri: String?,

    /**
     * Subheading.
     */
    @SerializedName("subheading")
    val subheading: SubHeadingDto? = null
)
