package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * All fields are nullable and have no defaults, so each must be passed explicitly when
 * constructed.
 */
data class EntryPoint(
    @JsonFieldName("entryPoint")
    val entryPoint: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("link")
    val link: String?,
    @JsonFieldName("templateType")
    val templateType: String?,
    @JsonFieldName("analyticsInteractionTag")
    val analyticsInteractionTag: String?
)
