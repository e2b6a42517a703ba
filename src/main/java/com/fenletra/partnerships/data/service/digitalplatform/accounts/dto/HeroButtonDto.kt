/*
 * Gson model of one hero button: a style string, a title, an action URL and a nested destination.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class HeroButtonDto(
    @SerializedName("style")
    val style: String?,
    @SerializedName("title")
    val title: HeroTextDto?,
    @SerializedName("actionURL")
    val actionUrl: String?,
    @SerializedName("destination")
    val destination: HeroButtonDestinationDto?
)
