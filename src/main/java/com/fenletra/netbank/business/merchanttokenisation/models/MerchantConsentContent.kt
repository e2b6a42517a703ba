package com.fenletra.netbank.business.merchanttokenisation.models

import Na.c_2

import java.io.Serializable

/**
 * All three sections are non-null, so the consent screen always has prompt, success and failure
 * text.
 */
data class MerchantConsentContent(
    @c_2("requestConsent") val requestConsent: ConsentPromptDetails,
    @c_2("success") val success: ConsentResult,
    @c_2("failure") val failure: ConsentResult
    ) : Serializable{

    /**
     * The JSON keys in c_2 must match the payload; renaming a property is safe, changing a key is
     * not.
     */
    data class ConsentPromptDetails(
        @c_2("heading") val heading: String,
        @c_2("body") val body: String,
        @c_2("continueButton") val continueButton: String

    ) : Serializable

    data class ConsentResult(
        @c_2("heading") val heading: String,
        @c_2("body") val body: String,
        @c_2("okButton") val okButton: String

    ) : Serializable
}
