/*
 * Declares the module-internal suspend calls that load business entities and accounts, and the
 * confirmation content, for setting up a business profile.
 */
package com.fenletra.profileswitching.data.repository.business

import com.fenletra.profileswitching.data.repository.business.model.BusinessEntitiesAccountsResult
import com.fenletra.profileswitching.data.repository.business.model.ConfirmationContentResult

internal interface BusinessProfileSetUpRepository {
    suspend fun getBusinessEntitiesAndAccounts(): BusinessEntitiesAccountsResult
    suspend fun getConfirmationContent(): ConfirmationContentResult
}
