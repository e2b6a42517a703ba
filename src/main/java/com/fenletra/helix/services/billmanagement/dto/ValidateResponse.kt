package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * This represents the services validation response
 *
 * @property isValid indicates that the request was valid or not
 * @property hasErrors indicates that the response has errors regardless of valid flag
 */
data class ValidateResponse(
        @SerializedName("IsValid") val isValid: Boolean?,

        @SerializedName("HasErrors") val hasErrors: Boolean?)
    : Serializable
