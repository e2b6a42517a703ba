package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Product content data model of the powered-by module.
 */
data class PoweredByFenletraProductDto(

    /**
     * Image url.
     */
    @SerializedName("imageUrl")
    val imageUrl: String?,

    /**
     * Product headline.
     */
    @SerializedName("headline")
    val headline: String?,

    /**
     * Product subline.
     */
    @SerializedName("subline")
    val subline: String?,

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
     * Action URI.
     */
    @SerializedName("actionUri")
    val actionUri: String?
)
