/*
 * Gson model for a hero button's destination, read from its "contents" array of elements.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class HeroButtonDestinationDto(
    @SerializedName("contents")
    val elementList: List<DestinationElementDto>?
)
