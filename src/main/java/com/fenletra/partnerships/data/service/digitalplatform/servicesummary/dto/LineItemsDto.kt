package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName

/**
 * Both fields are nullable, so a payload may omit the heading or the item list, and consumers must
 * handle either being absent.
 */
data class LineItemsDto(
    @JsonFieldName("heading") val heading: HeadingDto?,
    @JsonFieldName("items") val items: List<ItemDto>?,
)
