/*
 * Gson model of one feedback entry that repeats a targeted offer's identifiers along with the
 * action taken, sent under the key "action".
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

data class MBoxTargetedContentFeedback(

    @SerializedName("location")
    val location: String,

    @SerializedName("campaign")
    val campaign: String,

    @SerializedName("experience")
    val experience: String,

    @SerializedName("offer")
    val offer: String,

    @SerializedName("action")
    val actionType: String
)
