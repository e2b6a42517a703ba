/*
 * Groups questions, a journey id and answers read from JSON by Gson.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Gson reads journeyId from either "journeyId" or "JourneyId".
 */
data class Questionnaire(
    @SerializedName("questions")
    val questions: List<Question>? = null,
    @SerializedName(alternate = ["JourneyId"], value = "journeyId")
    val journeyId: String? = null,
    @SerializedName("answers")
    val answers: List<Answer>? = null
)
