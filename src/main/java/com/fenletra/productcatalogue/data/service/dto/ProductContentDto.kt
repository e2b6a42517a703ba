package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Product content data model.
 */
data class ProductContentDto(

    /**
     * Product label.
     */
    @SerializedName("label")
    val label: String?,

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
     * List of product sections.
     */
    @SerializedName("sections")
    val sections: List<ProductSectionDto>?
)
