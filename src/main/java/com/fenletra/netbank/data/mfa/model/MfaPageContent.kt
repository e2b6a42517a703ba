/*
 * Holds the parsed text for the MFA pages, one nullable block per screen or error state. Gson
 * fills each field from the JSON key in its SerializedName annotation and leaves null any key the
 * payload lacks.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

/**
 * Five of the seven blocks share the NetbankApprovedAndError shape, so success screens and error
 * screens use the same title, body, tag and CTA fields.
 */
data class MfaPageContent (
    @field:SerializedName("expiredLogonRequestError")
    val expiredLogonRequestError: NetbankApprovedAndError?,
    @field:SerializedName("challengeAlreadySolvedError")
    val challengeAlreadySolvedError: NetbankApprovedAndError?,
    @field:SerializedName("genericError")
    val genericError: NetbankApprovedAndError?,
    @field:SerializedName("loginVerification")
    val loginVerification: LoginVerification?,
    @field:SerializedName("netbankApproved")
    val netbankApproved: NetbankApprovedAndError?,
    @field:SerializedName("passwordUpdated")
    val passwordUpdated: NetbankApprovedAndError?,
    @field:SerializedName("secureYourAccount")
    val secureYourAccount: SecureYourAccount?
)
