package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName

/**
 * Text, hrefText and link are all nullable, so the link part may be absent even when text is
 * present.
 */
data class SliderDescriptionContent(
    @field:JsonFieldName("text")
    val text: String?,
    @field:JsonFieldName("hrefText")
    val hrefText: String?,
    @field:JsonFieldName("link")
    val link: String?
)
