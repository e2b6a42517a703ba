package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * The delay arrives as a string, so callers must parse it to a number.
 */
data class FeedbackWidgetSettings(
    @JsonFieldName("delayTimeInSecond") val delayTimeInSecond: String?,
)
