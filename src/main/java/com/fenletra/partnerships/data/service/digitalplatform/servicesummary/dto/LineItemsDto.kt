/*
 * Gson model for a block of line items: an optional heading over an optional list of item entries,
 * each of which may be missing from the response.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class LineItemsDto(
    @SerializedName("heading") val heading: HeadingDto?,
    @SerializedName("items") val items: List<ItemDto>?,
)
