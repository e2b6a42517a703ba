package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the about, resource and help sections of a content response.
 */
data class ContentResponse(
    @field:SerializedName("about")
    val about: AboutResponse?,

    @field:SerializedName("resource")
    val resource: ResourceResponse?,

    @field:SerializedName("help")
    val help: HelpResponse?
)
