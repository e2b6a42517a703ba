/*
 * Gson-mapped holder for an explore-products section; every field is nullable, so any key missing
 * from the JSON comes back null and callers must check.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreProductsInfo(
    @SerializedName("header") val header: String?,
    @SerializedName("viewAllCTA") val viewAllCta: Cta?,
    @SerializedName("products") val products: List<ProductsInfo>?,
    @SerializedName("browse") val browse: List<String>?,
    @SerializedName("purchase") val purchase: List<String>?,
    @SerializedName("refinance") val refinance: List<String>?,
)
