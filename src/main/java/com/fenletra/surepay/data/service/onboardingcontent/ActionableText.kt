package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Label paired with the action it triggers when selected.
 */
data class ActionableText(
    @field:JsonFieldName("title")
    var title: String,
    @field:JsonFieldName("action")
    var action: ActionType
)
