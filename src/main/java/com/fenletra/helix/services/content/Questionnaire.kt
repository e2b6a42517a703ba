package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * journeyId is read from "journeyId" or the alternate "JourneyId". Absent lists stay null, not
 * empty.
 */
data class Questionnaire(
    @JsonFieldName("questions")
    val questions: List<Question>? = null,
    @JsonFieldName(alternate = ["JourneyId"], value = "journeyId")
    val journeyId: String? = null,
    @JsonFieldName("answers")
    val answers: List<Answer>? = null
)
