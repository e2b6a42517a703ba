package com.fenletra.yello.business.models

/**
 * Represents a result when fetching benefits from Yello.
 */
sealed interface BenefitsResult {

    /**
     * Represents a successful fetch of benefits from Yello.
     */
    data class Success(val content: BenefitsContent) : BenefitsResult

    /**
     * Represents a failed fetch from Yello
     */
    data object Failure : BenefitsResult
}
