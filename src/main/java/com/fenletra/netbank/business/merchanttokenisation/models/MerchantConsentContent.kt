/*
 * Holds consent text parsed by Gson under the given JSON names: a prompt with a continue button,
 * plus success and failure results sharing one shape. Nested types also implement Serializable,
 * which Java serialization requires of them.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantConsentContent(
    @SerializedName("requestConsent") val requestConsent: ConsentPromptDetails,
    @SerializedName("success") val success: ConsentResult,
    @SerializedName("failure") val failure: ConsentResult
    ) : Serializable{

    data class ConsentPromptDetails(
        @SerializedName("heading") val heading: String,
        @SerializedName("body") val body: String,
        @SerializedName("continueButton") val continueButton: String

    ) : Serializable

    data class ConsentResult(
        @SerializedName("heading") val heading: String,
        @SerializedName("body") val body: String,
        @SerializedName("okButton") val okButton: String

    ) : Serializable
}
