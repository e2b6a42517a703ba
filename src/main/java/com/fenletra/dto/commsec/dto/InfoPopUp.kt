/*
 * Carries pop-up content parsed by Gson, with separate light and dark image URLs and an optional
 * bottom link; every field may be null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InfoPopUp(
    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("imageUrlDark")
    val imageUrlDark: String?,

    @SerializedName("bottomUrlTitle")
    val bottomUrlTitle: String?,

    @SerializedName("bottomUrl")
    val bottomUrl: String?
)
