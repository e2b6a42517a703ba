package com.fenletra.linesofcredit.business.api.model.detail

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult

/**
 * Overdraft Detail Domain Result class sealed to successful [OverdraftDetailContainer]
 * payload or variance of [DomainResult.Failure] type
 */
sealed interface OverdraftDetailDomainResult :
    DomainResult<OverdraftDetailContainer> {

    /**
     * Failure carrying an optional message; message is null when no detail was supplied.
     */
    data class ArgumentException(
        val message: String? = null
    ) : DomainResult.Failure<OverdraftDetailContainer>

    /**
     * Failure for a rejected account number hash; it carries no payload, so one shared instance
     * serves all uses.
     */
    data object InvalidAccountNumberHash : DomainResult.Failure<OverdraftDetailContainer>

    /**
     * Failure when no feature is available to build the container.
     */
    data object FeatureNotFound : DomainResult.Failure<OverdraftDetailContainer>
}
