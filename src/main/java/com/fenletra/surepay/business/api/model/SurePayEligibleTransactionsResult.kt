/*
 * Models fetching SurePay-linkable transactions: success carries transactions, the hashed account
 * number and an account eligibility value, while failure carries nothing.
 */
package com.fenletra.surepay.business.api.model

/**
 * The list of eligible transactions and account, that are linkable to SurePay
 */
sealed interface SurePayEligibleTransactionsResult {
    data class Success(
        val surePayTransactions: List<SurePayTransactionDomain>,
        val hashedNumber: String,
        val accountSurePayEligibility: AccountSurePayEligibility,
    ) : SurePayEligibleTransactionsResult {

        /**
         * Sealed, so an exhaustive when over these six objects needs no else branch.
         */
        sealed interface AccountSurePayEligibility {
            data object Eligible : AccountSurePayEligibility
            data object EligibleRulesNotMet : AccountSurePayEligibility
            data object InvalidCardStatus : AccountSurePayEligibility
            data object InvalidProduct : AccountSurePayEligibility
            data object CardLimitReached : AccountSurePayEligibility
            data object MaxPlanLimitReached : AccountSurePayEligibility
        }
    }

    /**
     * Carries no data, so callers get neither transactions nor a hashed number here.
     */
    data object Failure : SurePayEligibleTransactionsResult
}
