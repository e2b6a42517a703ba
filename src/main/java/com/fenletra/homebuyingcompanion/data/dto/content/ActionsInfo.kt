package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * All fields are optional; a null url or interactionKey must be handled by whoever reads this.
 */
data class ActionsInfo(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("iconURL")
    val iconURL: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
