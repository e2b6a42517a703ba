package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * All fields are nullable; isActive is a Boolean that may be null, so callers must choose how to
 * treat a missing flag.
 */
data class Action(

    @field:JsonFieldName("actionId")
    val actionId: String?,

    @field:JsonFieldName("actionLabel")
    val actionLabel: String?,

    @field:JsonFieldName("actionAccessibility")
    val actionAccessibility: String?,

    @field:JsonFieldName("androidActionLink")
    val actionAndroidLink: String?,

    @field:JsonFieldName("isActive")
    val isActive: Boolean?

)
