package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Uses "title" in place of Box's "subtitle"; both fields are non-null.
 */
data class BoxUpdated(
    @field:JsonFieldName("title")
    var title: String,
    @field:JsonFieldName("description")
    var description: String
)
