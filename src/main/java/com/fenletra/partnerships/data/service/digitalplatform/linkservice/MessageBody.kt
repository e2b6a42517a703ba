package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import Na.c_2

/**
 * Text and points are both optional, so either may be null.
 */
data class MessageBody(
    @field:c_2("text")
    val text: String?,
    @field:c_2("points")
    val points: List<String>?,
    @field:c_2("style")
    val style: String?
)
