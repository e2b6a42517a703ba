/*
 * Carries the outcome of one login attempt: credential and success flags, a force-update flag,
 * optional typed errors, terms, CCM status and broadcast messages.
 */
package com.fenletra.netbank.business.login.model

import com.fenletra.business.authentication.dto.CcmStatusResult

/**
 * The defaults describe an unsuccessful attempt with valid credentials and no errors, so callers
 * set only the fields that differ.
 */
data class LoginResultDomain(
    val isCredentialsValid: Boolean = true,
    val isSuccess: Boolean = false,
    val showForceUpdate: Boolean = false,
    val passwordErrorType: PasswordErrorType? = null,
    val errorCodeType: ErrorCodeType? = null,
    val serviceExceptionType: ServiceExceptionType? = null,
    val termsAndConditions: TermsAndConditionsDomain? = null,
    val ccmStatus: CcmStatusResult? = null,
    val broadcastMessagesDomain: BroadcastMessagesDomain? = null,
) {
    /**
     * Reports terms and broadcasts only as booleans, and leaves out isCredentialsValid and
     * passwordErrorType.
     */
    override fun toString(): String {
        val hasTermsAndConditions = termsAndConditions != null
        val ccmStatus = ccmStatus?.status

        val messages = broadcastMessagesDomain?.messages
        // A null domain and an empty list both give hasBroadcast=false.
        val hasBroadcast = messages.isNullOrEmpty().not()

        return """
            |isSuccess=$isSuccess, showForceUpdate=$showForceUpdate, 
            |errorCodeType=$errorCodeType, serviceException=$serviceExceptionType, 
            |hasTermsAndConditions=$hasTermsAndConditions, ccmStatus=$ccmStatus, 
            |hasBroadcast=$hasBroadcast
        """.trimMargin()
    }
}
