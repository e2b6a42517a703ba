/*
 * Gson-mapped off-track option: a user action name and its value, both kept as nullable strings.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OffTrackUserActionOptions(
    @SerializedName("userAction")
    val userAction: String?,

    @SerializedName("userActionValue")
    val userActionValue: String?,
): Serializable
