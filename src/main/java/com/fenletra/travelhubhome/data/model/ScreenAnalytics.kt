package com.fenletra.travelhubhome.data.model

import json.JsonFieldName

/**
 * Analytics tags for a screen; any field may be absent from the payload.
 */
data class ScreenAnalytics(

    @JsonFieldName("page")
    val page: String?,

    @JsonFieldName("section")
    val section: String?,

    @JsonFieldName("productId")
    val productId: String?

)
