package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * The score is an Int taken as given, with no range checked here.
 */
internal data class FeedbackRequest(
    @JsonFieldName("messageId") val messageId: String,
    @JsonFieldName("feedbackScore") val feedbackScore: Int,
)
