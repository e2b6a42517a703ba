/*
 * Gson model of one hero line item: a label text paired with a detail text.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class HeroLineItemDto(
    @SerializedName("label")
    val lineLabel: HeroTextDto?,
    @SerializedName("detail")
    val lineDetail: HeroTextDto?
)
