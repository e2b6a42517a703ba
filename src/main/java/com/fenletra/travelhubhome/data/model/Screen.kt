package com.fenletra.travelhubhome.data.model

import json.JsonFieldName

/**
 * All fields are nullable, so a payload with missing keys still parses and callers must handle
 * null.
 */
data class Screen(

    @JsonFieldName("pageTitle")
    val pageTitle: String?,

    @JsonFieldName("screenId")
    val id: String?,

    @JsonFieldName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,

    @JsonFieldName("components")
    val components: List<Component>?

)
