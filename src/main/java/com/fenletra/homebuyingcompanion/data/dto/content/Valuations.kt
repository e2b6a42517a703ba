/*
 * Gson reads a valuation into this: a nullable Double estimate with upper and lower range bounds,
 * plus type and issue date kept as strings.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Valuations(
    @SerializedName("estimatedValue")
    val estimatedValue: Double?,

    @SerializedName("upperPriceRange")
    val upperPriceRange: Double?,

    @SerializedName("lowerPriceRange")
    val lowerPriceRange: Double?,

    @SerializedName("type")
    val type:String?,

    @SerializedName("issueDate")
    val issueDate:String?
)
