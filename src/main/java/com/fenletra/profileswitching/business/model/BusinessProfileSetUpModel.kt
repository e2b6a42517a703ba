package com.fenletra.profileswitching.business.model

/**
 * Loads eligible business entities and accounts for creating a business profile.
 */
interface BusinessProfileSetUpModel {

    /**
     * Gets the business set up eligibility result.
     *
     * @return the [EligibilityResult] result.
     */
    suspend fun getProfileSetUpEligibility(): EligibilityResult

    /**
     * Loads [BusinessEntity]s eligible to use in business profile set up.
     * Triggering an account retrieval here, which we share with [getEligibleAccounts].
     *
     * @return the [BusinessEntitiesResult] result, containing [BusinessEntity]s.
     */
    suspend fun getBusinessEntities(): BusinessEntitiesResult

    /**
     * Gets accounts eligible to use as default during business profile creation.
     */
    suspend fun getEligibleAccounts(): EligibleAccountsResult

    /**
     * Loads business profile set up confirmation content.
     */
    suspend fun getConfirmationContent(): ConfirmationContentResult
}
