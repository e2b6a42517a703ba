/*
 * Gson model of a headline text followed by a list of point texts.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class PointDto(
    @SerializedName("headline")
    val headline: HeroTextDto?,
    @SerializedName("points")
    val points: List<HeroTextDto>?
)
