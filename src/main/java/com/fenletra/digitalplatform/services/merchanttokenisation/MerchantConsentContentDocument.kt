/*
 * Holds consent screen text parsed by Gson: a prompt with a continue button, plus success and
 * failure results.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantConsentContentDocument(
    @SerializedName("requestConsent") val requestConsent: ConsentPromptDetails?,
    @SerializedName("success") val success: ConsentResult?,
    @SerializedName("failure") val failure: ConsentResult?,
) : Serializable {
    /**
     * All text fields are nullable, so a missing key gives null rather than a parse failure.
     */
    data class ConsentPromptDetails(
        @SerializedName("heading") val heading: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("continueButton") val continueButton: String?,
    ) : Serializable

    /**
     * One shape serves both success and failure.
     */
    data class ConsentResult(
        @SerializedName("heading") val heading: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("okButton") val okButton: String?,
    ) : Serializable
}
