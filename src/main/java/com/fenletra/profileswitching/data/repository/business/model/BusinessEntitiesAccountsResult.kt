/*
 * Outcome of a business entities-and-accounts fetch: Success wraps the service response, while
 * Failure is a shared singleton that carries no detail.
 */
package com.fenletra.profileswitching.data.repository.business.model

import com.fenletra.profileswitching.data.services.business.model.BusinessProfileEntitiesAndAccountsResponse

internal sealed class BusinessEntitiesAccountsResult {
    class Success(val entitiesAccounts: BusinessProfileEntitiesAndAccountsResponse) : BusinessEntitiesAccountsResult()
    object Failure : BusinessEntitiesAccountsResult()
}
