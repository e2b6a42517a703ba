package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import java.io.Serializable

/**
 * Every field is nullable, so a document with any section missing still builds. Callers must check
 * each section before showing it.
 */
data class MerchantConsentContentDocument(
    @c_2("requestConsent") val requestConsent: ConsentPromptDetails?,
    @c_2("success") val success: ConsentResult?,
    @c_2("failure") val failure: ConsentResult?,
) : Serializable {
    /**
     * The nested types are Serializable too, because Java serialization of the outer document
     * fails on any field that is not.
     */
    data class ConsentPromptDetails(
        @c_2("heading") val heading: String?,
        @c_2("body") val body: String?,
        @c_2("continueButton") val continueButton: String?,
    ) : Serializable

    data class ConsentResult(
        @c_2("heading") val heading: String?,
        @c_2("body") val body: String?,
        @c_2("okButton") val okButton: String?,
    ) : Serializable
}
