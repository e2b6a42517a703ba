package com.fenletra.digitalplatform.services.feedback

import json.JsonFieldName

/**
 * JSON keys are capitalised through JsonFieldName, so renaming a property leaves the wire name
 * unchanged. Rating and comments default to null and may be left out.
 */
class FeedbackRequest(
    @JsonFieldName("JourneyId")
    val journeyId: String,
    @JsonFieldName("Rating")
    val rating: Int? = null, // nullable
    @JsonFieldName("Comments")
    val comments: String? = null, // nullable

)
