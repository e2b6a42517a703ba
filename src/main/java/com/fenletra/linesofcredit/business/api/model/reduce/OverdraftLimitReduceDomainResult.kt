package com.fenletra.linesofcredit.business.api.model.reduce

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult

/**
 * Overdraft Limit Reduce Domain Result class sealed to successful [OverdraftLimitReduceContainer]
 * payload or variance of [DomainResult.Failure] type
 */
sealed interface OverdraftLimitReduceDomainResult :
    DomainResult<OverdraftLimitReduceContainer> {

    /**
     * Failure carrying an optional message, e.g. a required eligibility field that was missing.
     */
    data class ArgumentException(
        val message: String? = null
    ) : DomainResult.Failure<OverdraftLimitReduceContainer>

    /**
     * Failure for a rejected account number hash; it carries no payload.
     */
    data object InvalidAccountNumberHash : DomainResult.Failure<OverdraftLimitReduceContainer>
}
