/*
 * Answers business profile set-up questions by loading business entities and accounts in one
 * combined repository call and caching both mapped lists on this instance. getBusinessEntities and
 * getEligibleAccounts each check their own cached field first, and on a miss they call the private
 * combined loader; on success it fills both fields, so whichever is called first spares the other
 * a repository call. getProfileSetUpEligibility goes through getBusinessEntities, so an
 * eligibility check also fills the cache. Failure and not-eligible outcomes are not cached, so the
 * next call asks the repository again. Confirmation content is fetched and mapped on every call.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper
import com.fenletra.profileswitching.data.repository.business.BusinessProfileSetUpRepository
import com.fenletra.profileswitching.data.repository.business.model.BusinessEntitiesAccountsResult
import com.fenletra.profileswitching.data.repository.business.model.ConfirmationContentResult as ConfirmationContentRepositoryResult
import javax.inject.Inject

/**
 * Implementation of [BusinessProfileSetUpModel].
 */
internal class BusinessProfileSetUpModelImpl @Inject constructor(
    private val businessProfileSetUpRepository: BusinessProfileSetUpRepository,
    private val mapper: BusinessProfileSetUpMapper
) : BusinessProfileSetUpModel {

    /**
     * Null until a combined load succeeds; it is always written together with businessEntities and
     * never cleared in this class.
     */
    private var eligibleAccounts: List<Account>? = null

    /**
     * Non-null only after a combined load found both lists non-empty, so a cached list is never
     * empty.
     */
    private var businessEntities: List<BusinessEntity>? = null

    /**
     * Loads both business entities and accounts, to determine user is currently eligible by having
     * both business entities and accounts.
     *
     * When entities result is being loaded, then assign both entities and eligible accounts, to be
     * available for [getEligibleAccounts] without having to load it again.
     */
    private suspend fun getBusinessEntitiesAndEligibleAccounts():
            BusinessEntitiesAndEligibleAccounts {

        return when (val result = businessProfileSetUpRepository.getBusinessEntitiesAndAccounts()) {
            is BusinessEntitiesAccountsResult.Success -> {
                val entitiesAccounts = result.entitiesAccounts
                val accounts = entitiesAccounts.accounts
                val entities = entitiesAccounts.businessEntities

                // Both lists must be non-null and non-empty; for example, two entities with an
                // empty account list give NotEligibleError rather than Success.
                if (!accounts.isNullOrEmpty() && !entities.isNullOrEmpty()) {
                    BusinessEntitiesAndEligibleAccounts.Success(
                        businessEntities = mapper.mapToBusinessEntities(entities),
                        eligibleAccounts = mapper.mapToAccounts(accounts),
                    )
                } else {
                    BusinessEntitiesAndEligibleAccounts.NotEligibleError
                }
            }
            else -> {
                // Any repository result other than Success becomes Failure, which callers can tell
                // apart from the not-eligible case.
                BusinessEntitiesAndEligibleAccounts.Failure
            }
        }
    }

    override suspend fun getProfileSetUpEligibility(): EligibilityResult {
        // The entity list itself is dropped here, but the call still caches entities and accounts
        // for later callers.
        return when (val businessEntitiesResult = getBusinessEntities()) {
            is BusinessEntitiesResult.Success -> {
                EligibilityResult.Success
            }
            BusinessEntitiesResult.Failure -> {
                EligibilityResult.Failure
            }
            BusinessEntitiesResult.NotEligibleError -> {
                EligibilityResult.NotEligibleError
            }
        }
    }

    override suspend fun getBusinessEntities(): BusinessEntitiesResult {
        // Copying the field to a local lets the null check smart-cast to a non-null list.
        val currentEntities: List<BusinessEntity>? = businessEntities

        return if (currentEntities != null) {
            BusinessEntitiesResult.Success(currentEntities)
        } else {
            when (val businessEntitiesAndAccountsResult =
                getBusinessEntitiesAndEligibleAccounts()) {
                is BusinessEntitiesAndEligibleAccounts.Success -> {
                    // Both fields are set so that a later getEligibleAccounts can return from the
                    // cache without reaching the repository.
                    eligibleAccounts = businessEntitiesAndAccountsResult.eligibleAccounts

                    businessEntities =
                        businessEntitiesAndAccountsResult.businessEntities

                    BusinessEntitiesResult.Success(businessEntitiesAndAccountsResult.businessEntities)
                }
                // Nothing is cached here, so a later call retries the combined load.
                BusinessEntitiesAndEligibleAccounts.Failure -> {
                    BusinessEntitiesResult.Failure
                }
                BusinessEntitiesAndEligibleAccounts.NotEligibleError -> {
                    BusinessEntitiesResult.NotEligibleError
                }
            }
        }
    }

    /**
     * Gets the eligible accounts for default.
     *
     * If [eligibleAccounts] is available, then return it without triggering repo call again.
     */
    override suspend fun getEligibleAccounts(): EligibleAccountsResult {
        // A cache hit can come from an earlier getBusinessEntities or getProfileSetUpEligibility
        // call, not only from this method.
        val accounts: List<Account>? = eligibleAccounts

        return if (accounts != null) {
            EligibleAccountsResult.Success(accounts)
        } else {
            when (val businessEntitiesAndAccountsResult = getBusinessEntitiesAndEligibleAccounts()) {
                is BusinessEntitiesAndEligibleAccounts.Success -> {
                    // This mirrors getBusinessEntities, keeping both caches filled from the same
                    // load.
                    eligibleAccounts = businessEntitiesAndAccountsResult.eligibleAccounts
                    businessEntities = businessEntitiesAndAccountsResult.businessEntities

                    EligibleAccountsResult.Success(businessEntitiesAndAccountsResult.eligibleAccounts)
                }
                BusinessEntitiesAndEligibleAccounts.Failure -> {
                    EligibleAccountsResult.Failure
                }
                // As with Failure, this outcome leaves both fields null.
                BusinessEntitiesAndEligibleAccounts.NotEligibleError -> {
                    EligibleAccountsResult.NotEligibleError
                }
            }
        }
    }

    override suspend fun getConfirmationContent(): ConfirmationContentResult {
        // The repository is queried on every call; confirmation content is never cached.
        return when (val result = businessProfileSetUpRepository.getConfirmationContent()) {
            is ConfirmationContentRepositoryResult.Success -> {
                val content = mapper.mapToConfirmationContent(result.confirmationContentResponse)
                ConfirmationContentResult.Success(content)
            }
            else -> {
                // For any non-Success result the mapper is not called.
                ConfirmationContentResult.Failure
            }
        }
    }

    /**
     * Combined result of loading business entities and eligible accounts.
     */
    private sealed interface BusinessEntitiesAndEligibleAccounts {

        /**
         * The repository call succeeded, but at least one of the two lists was null or empty.
         */
        object NotEligibleError : BusinessEntitiesAndEligibleAccounts

        data class Success(
            val businessEntities: List<BusinessEntity>,
            val eligibleAccounts: List<Account>
        ) : BusinessEntitiesAndEligibleAccounts

        object Failure : BusinessEntitiesAndEligibleAccounts
    }
}
