package com.fenletra.businessoverdraft.business.api.model

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult

/**
 * Business overdraft detail failures beside the shared [DomainResult.Failure] kinds.
 */
sealed interface BusinessOverdraftDetailDomainResult : DomainResult<BusinessOverdraftDetailContainer> {

    /**
     * The feature's content could not be mapped; message is null when no detail was supplied.
     */
    data class ArgumentException(
        val message: String? = null
    ) : DomainResult.Failure<BusinessOverdraftDetailContainer>

    /**
     * No account number hash to ask for.
     */
    data object InvalidAccountNumberHash : DomainResult.Failure<BusinessOverdraftDetailContainer>

    /**
     * The response holds no overdraft feature, or the feature is switched off.
     */
    data object FeatureNotFound : DomainResult.Failure<BusinessOverdraftDetailContainer>
}
