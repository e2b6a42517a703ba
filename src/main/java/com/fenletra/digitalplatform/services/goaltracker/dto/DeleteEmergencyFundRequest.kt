/*
 * Request body sent with the emergency-fund DELETE call.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The value is sent under the JSON key reason, not under id.
 */
class DeleteEmergencyFundRequest(
    @SerializedName("reason") val id: String
) : Serializable
