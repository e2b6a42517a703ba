package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * The property pageTitle maps to the snake_case key "page_title".
 */
data class DigitalIdentityErrorPagesResponse(
    @field:c_2("page_title")
    val pageTitle: String?,
    @field:c_2("content")
    val content: List<Content>?
)
