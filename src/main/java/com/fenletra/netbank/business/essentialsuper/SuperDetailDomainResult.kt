package com.fenletra.netbank.business.essentialsuper

import com.fenletra.accounts.details.business.api.model.AccountDetailDomainResult

/**
 * Superannuation detail domain result.
 */
sealed class SuperDetailDomainResult : AccountDetailDomainResult {

    /**
     * Success.
     */
    data class Success(
        val container: SuperDetailContainer
    ) : SuperDetailDomainResult()

    /**
     * Failure.
     */
    sealed class Failure : SuperDetailDomainResult()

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
        val container: SuperDetailContainer,
        val message: String? = null
    ) : Failure()
}
