/*
 * Carries, for Gson, the text shown on a screen: headings, description, personal-details copy,
 * three action buttons and an optional confirmation alert.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so Kotlin emits a no-argument constructor that Gson can use, and
 * any key missing from the JSON stays null.
 */
data class NetworkAuthOnly(

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("subheading")
    val subheading: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("personalDetailsHeader")
    val personalDetailsHeader: String? = null,

    @SerializedName("personalDetailsDescription")
    val personalDetailsDescription: String? = null,

    @SerializedName("cbaPrivacyPolicyButton")
    val cbaPrivacyPolicyButton: NetworkUserConsentActionButton? = null,

    @SerializedName("authenticateButton")
    val authenticateButton: NetworkUserConsentActionButton? = null,

    @SerializedName("buttonCancel")
    val buttonCancel: NetworkUserConsentActionButton? = null,

    @SerializedName("confirmationAlert")
    val confirmationAlert: NetworkConfirmationAlert? = null,
)
