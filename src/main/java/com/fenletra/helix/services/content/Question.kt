/*
 * Describes one questionnaire question as read from JSON by Gson, each property bound to the key
 * in its @SerializedName.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and a missing key keeps
 * its default, 0 for id and null otherwise; description reads "text", key reads "questionKey", and
 * maxScore stays a String.
 */
data class Question(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("text")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("omnitureTag")
    val omnitureTag: String? = null,
    @SerializedName("questionKey")
    val key: String? = null,
    @SerializedName("maxScore")
    val maxScore: String? = null,
    @SerializedName("feedbackTextLow")
    val feedbackTextLow: String? = null,
    @SerializedName("feedbackTextHigh")
    val feedbackTextHigh: String? = null,
    @SerializedName("thanksHeading")
    val thanksHeading: String? = null,
    @SerializedName("thanksMessage")
    val thanksMessage: String? = null
)
