/*
 * Declares two calls: a suspending fetch of overdraft details keyed by an account number hash and
 * wrapped in a DomainResult, and a synchronous availability check.
 */
package com.fenletra.businessoverdraft.business.api.usecase

import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult

interface BusinessOverdraftModel {
    suspend fun getBusinessOverdraftDetails(accountNumberHash: String): DomainResult<BusinessOverdraftDetailContainer>
    fun isBusinessOverdraftAvailable(): Boolean
}
