/*
 * Models the tools content section that Gson fills from JSON, mapping each property to its
 * SerializedName key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable: a missing key leaves null, and the two lists nest Calculators and
 * DynamicTile entries.
 */
data class Tools (
    @SerializedName("calculatorsHeader")
    val calculatorsHeader: String?,

    @SerializedName("calculatorsList")
    val calculatorsList : List<Calculators>?,

    @SerializedName("propertyLookupHeader")
    val propertyLookupHeader: String?,

    @SerializedName("propertyLookupText")
    val propertyLookupText: String?,

    @SerializedName("propertyAction")
    val propertyAction: String?,

    @SerializedName("homeInHeader")
    val homeInHeader: String?,

    @SerializedName("homeInText")
    val homeInText: String?,

    @SerializedName("homeInAction")
    val homeInAction: String?,

    @SerializedName("dynamicTiles")
    val dynamicTiles : List<DynamicTile>?
)
