/*
 * Carries the title, body and agree-button text for a product switch consent screen, which Gson
 * maps from JSON.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class ProductSwitchConsentScreenContent(

    @SerializedName("consentTitle")
    val consentTitle: String?,

    @SerializedName("consentBody")
    val consentBody: String?,

    @SerializedName("agreeButton")
    val agreeButton: String?
)
