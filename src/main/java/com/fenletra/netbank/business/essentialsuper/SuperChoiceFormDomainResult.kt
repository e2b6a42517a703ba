package com.fenletra.netbank.business.essentialsuper

import com.fenletra.accounts.details.business.api.model.AccountDetailDomainResult

/**
 * Super Choice form domain result.
 */
sealed class SuperChoiceFormDomainResult : AccountDetailDomainResult {

    /**
     * Success.
     */
    data class Success(
        val document: String
    ) : SuperChoiceFormDomainResult()

    /**
     * Failure.
     */
    sealed class Failure : SuperChoiceFormDomainResult()

    /**
     * Exception.
     */
    data class Exception(
        val message: String? = null
    ) : Failure()

    /**
     * Service failure.
     */
    data class ServiceFailure(
        val message: String? = null
    ) : Failure()
}
