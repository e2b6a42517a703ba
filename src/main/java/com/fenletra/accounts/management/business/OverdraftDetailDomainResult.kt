/*
 * Closed set of overdraft detail outcomes: Success carries a container, NotSupportOperation stands
 * alone, and four Failure subtypes report errors, three of them with an optional message.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer

sealed interface OverdraftDetailDomainResult {
    data class Success(val container: OverdraftDetailContainer) : OverdraftDetailDomainResult
    /**
     * Not a Failure, so code matching only on Failure skips it.
     */
    data object NotSupportOperation : OverdraftDetailDomainResult

    sealed class Failure : OverdraftDetailDomainResult
    /**
     * Inside this interface, the name Exception refers to this class and shadows kotlin.Exception.
     */
    data class Exception(val message: String? = null) : Failure()
    data class ArgumentException(val message: String? = null) : Failure()
    data class ServiceFailure(val message: String? = null) : Failure()
    data object FeatureNotFound : Failure()
}
