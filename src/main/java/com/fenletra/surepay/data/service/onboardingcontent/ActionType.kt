package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Target of an actionable text; holds only the URL.
 */
data class ActionType(
    @field:JsonFieldName("url")
    var url: String
)
