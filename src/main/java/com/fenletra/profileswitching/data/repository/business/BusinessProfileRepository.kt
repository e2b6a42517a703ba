/*
 * Fetches business profile set-up and onboarding content from the service and wraps each reply in
 * a result type. The two set-up calls check the response status and body, while the onboarding
 * call catches exceptions instead. The class implements both repository interfaces, so callers can
 * depend on either one.
 */
package com.fenletra.profileswitching.data.repository.business

import com.fenletra.profileswitching.data.repository.business.model.BusinessEntitiesAccountsResult
import com.fenletra.profileswitching.data.repository.business.model.BusinessProfileOnboardingContentMapper
import com.fenletra.profileswitching.data.repository.business.model.BusinessProfileOnboardingContentResult
import com.fenletra.profileswitching.data.repository.business.model.ConfirmationContentResult
import com.fenletra.profileswitching.data.services.business.BusinessProfileService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository to retrieve business profile set-up and onboarding content.
 */
internal class BusinessProfileRepository @Inject constructor(
    private val businessProfileService: BusinessProfileService
) : BusinessProfileOnboardingRepository, BusinessProfileSetUpRepository {

    override suspend fun getBusinessEntitiesAndAccounts(): BusinessEntitiesAccountsResult {
        // Exceptions from the service call are not caught here and reach the caller. An
        // unsuccessful response and a successful one with a null body both become Failure.
        val result = businessProfileService.getBusinessEntitiesAndAccounts()
        return if (result.isSuccessful) {
            result.body()?.let { response ->
                BusinessEntitiesAccountsResult.Success(response)
            } ?: BusinessEntitiesAccountsResult.Failure
        } else {
            BusinessEntitiesAccountsResult.Failure
        }
    }

    override suspend fun getConfirmationContent(): ConfirmationContentResult {
        // Uses the same status-then-body check as getBusinessEntitiesAndAccounts, with the outcome
        // wrapped in ConfirmationContentResult.
        val result = businessProfileService.getConfirmationContent()
        return if (result.isSuccessful) {
            result.body()?.let { response ->
                ConfirmationContentResult.Success(response)
            } ?: ConfirmationContentResult.Failure
        } else {
            ConfirmationContentResult.Failure
        }
    }

    /**
     * Unlike the set-up calls, this one relies on exceptions: any error from the service call or
     * the mapper becomes Error. Coroutine cancellation exceptions are rethrown rather than turned
     * into Error.
     */
    override suspend fun getOnboardingContent(): BusinessProfileOnboardingContentResult {
        return try {
            val response = businessProfileService.getOnboardingContent()
            val data = BusinessProfileOnboardingContentMapper.map(response)
            BusinessProfileOnboardingContentResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BusinessProfileOnboardingContentResult.Error
        }
    }
}
