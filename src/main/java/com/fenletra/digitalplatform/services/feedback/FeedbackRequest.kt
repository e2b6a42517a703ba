/*
 * Gson-serialized feedback payload: a required journey ID with optional rating and comments, sent
 * under capitalized JSON keys.
 */
package com.fenletra.digitalplatform.services.feedback

import com.google.gson.annotations.SerializedName

class FeedbackRequest(
    @SerializedName("JourneyId")
    val journeyId: String,
    @SerializedName("Rating")
    val rating: Int? = null, // nullable
    @SerializedName("Comments")
    val comments: String? = null, // nullable

)
