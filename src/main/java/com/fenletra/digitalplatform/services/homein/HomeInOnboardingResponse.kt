/*
 * Onboarding result holding an optional redirect URL and status message; it is Serializable, and a
 * null field means that key was missing.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeInOnboardingResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("statusMessage")
    val statusMessage: String? = null
) : Serializable
