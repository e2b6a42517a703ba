/*
 * Request body for updating an off-track goal; Gson writes its keys capitalised, as UserActionId
 * and OffTrackValue.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateOffTrackRequest(
    @SerializedName("UserActionId")
    val userActionId: String,

    @SerializedName("OffTrackValue")
    val offTrackValue: String,
): Serializable
