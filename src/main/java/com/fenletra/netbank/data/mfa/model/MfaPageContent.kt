package com.fenletra.netbank.data.mfa.model

import serialization.JsonFieldName

/**
 * Page copy for each step of the login verification flow, keyed by JSON name. Every section is
 * nullable, so a page missing from the response becomes null instead of failing the parse. The
 * four error and status pages share one shape.
 */
data class MfaPageContent (
    @field:JsonFieldName("expiredLogonRequestError")
    val expiredLogonRequestError: NetbankApprovedAndError?,
    @field:JsonFieldName("challengeAlreadySolvedError")
    val challengeAlreadySolvedError: NetbankApprovedAndError?,
    @field:JsonFieldName("genericError")
    val genericError: NetbankApprovedAndError?,
    @field:JsonFieldName("loginVerification")
    val loginVerification: LoginVerification?,
    @field:JsonFieldName("netbankApproved")
    val netbankApproved: NetbankApprovedAndError?,
    @field:JsonFieldName("passwordUpdated")
    val passwordUpdated: NetbankApprovedAndError?,
    @field:JsonFieldName("secureYourAccount")
    val secureYourAccount: SecureYourAccount?
)
