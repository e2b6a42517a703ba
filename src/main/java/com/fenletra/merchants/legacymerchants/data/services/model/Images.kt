package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Light and dark image URLs for a product
 */
data class Images(

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("imageUrlLight")
    val imageUrlLight: String?,

    @SerializedName("imageUrlDark")
    val imageUrlDark: String?
)
