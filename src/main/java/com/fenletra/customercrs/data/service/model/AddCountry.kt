/*
 * Gson model of display strings: titles, button labels, an error message and a disclaimer. Every
 * field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class AddCountry(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("primaryButtonTitle")
    val primaryButtonTitle: String?,
    @SerializedName("secondaryButtonTitle")
    val secondaryButtonTitle: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("maxCountryLimitTitle")
    val maxCountryLimitTitle: String?,
    @SerializedName("editButtonTitle")
    val editButtonTitle: String?,
)
