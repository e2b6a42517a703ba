/*
 * Consent lookup result; the non-null Boolean reads as false if "hasGivenConsent" is missing.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeRetrieveConsentResponse(
    @SerializedName("hasGivenConsent")
    val hasGivenConsent: Boolean
) : Serializable
