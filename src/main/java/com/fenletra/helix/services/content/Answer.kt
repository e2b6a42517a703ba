package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Contains information for an individual answer.
 *
 * @param text The raw text of the answer.
 * @param questionId The id of the question that this is the answer of.
 * @param mappingId The id to be used when saving the answer.
 */
data class Answer(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("questionId")
        val questionId: Int = 0,
        @SerializedName("mappingId")
        val mappingId: Int = 0,
        @SerializedName("index")
        val index: Int = 0
)
