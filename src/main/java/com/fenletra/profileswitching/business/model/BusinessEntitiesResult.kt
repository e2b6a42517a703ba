package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.BusinessEntity

/**
 * The result status of the user retrieving eligible business entities for business profile set up.
 */
sealed class BusinessEntitiesResult {

    /**
     * Returned when the lookup succeeds but the user has no business entities or no accounts.
     */
    data object NotEligibleError : BusinessEntitiesResult()

    class Success(val entities: List<BusinessEntity>) : BusinessEntitiesResult()

    data object Failure : BusinessEntitiesResult()
}
