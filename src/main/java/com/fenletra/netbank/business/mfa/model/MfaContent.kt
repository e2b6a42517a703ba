/*
 * Bundles seven pieces of content into one immutable value; five share the
 * GenericErrorAndNetbankApprovedContent type, while login verification and securing the account
 * each have their own type.
 */
package com.fenletra.netbank.business.mfa.model

data class MfaContent(
    val expiredLogonRequestErrorContent: GenericErrorAndNetbankApprovedContent,
    val challengeAlreadySolvedError: GenericErrorAndNetbankApprovedContent,
    val genericErrorContent: GenericErrorAndNetbankApprovedContent,
    val loginVerificationContent: LoginVerificationContent,
    val netbankApprovedContent: GenericErrorAndNetbankApprovedContent,
    val passwordUpdatedContent: GenericErrorAndNetbankApprovedContent,
    val secureYourAccountContent: SecureYourAccountContent,
)
