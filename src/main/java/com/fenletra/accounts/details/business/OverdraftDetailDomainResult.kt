/*
 * Models the outcome of an overdraft detail lookup: Success carries an OverdraftDetailContainer,
 * while the sealed Failure branch separates a missing feature from argument, general and service
 * errors, each with an optional message.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.details.business.api.model.AccountDetailDomainResult

interface OverdraftDetailDomainResult : AccountDetailDomainResult {
    data class Success(
        val container: OverdraftDetailContainer
    ) : OverdraftDetailDomainResult

    sealed class Failure : OverdraftDetailDomainResult

    data object FeatureNotFound : Failure()

    data class ArgumentException(val message: String? = null) : Failure()

    data class Exception(val message: String? = null) : Failure()

    data class ServiceFailure(val message: String? = null) : Failure()
}
