package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Wraps the about, resource and help sections of a content response.
 */
data class ContentResponse(
    @field:JsonFieldName("about")
    val about: AboutResponse?,

    @field:JsonFieldName("resource")
    val resource: ResourceResponse?,

    @field:JsonFieldName("help")
    val help: HelpResponse?
)
