package com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository

import android.net.Uri
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantClosureEligibilityInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsRefundLimitUpdateRequest
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementListResponse
import com.fenletra.merchants.legacymerchants.data.services.model.NominatedContactInfo

interface MerchantsRepository {
    /**
     * Checks if statements is accessible on merchant.
     *
     * @param accountNumber The merchant account number.
     * @return True if statements are available.
     */
    suspend fun isStatementsAvailable(accountNumber: String): Boolean?

    /**
     * Checks if business name is accessible on merchant.
     *
     * @param accountNumber The merchant account number.
     * @return True if business name is available.
     */
    suspend fun isBusinessNameAvailable(accountNumber: String): Boolean?

    /**
     * Checks if merchant accounts are available for a merchant.
     *
     * @param accountNumber The merchant account number.
     * @return True if accounts switcher is available.
     */
    suspend fun isSettlementAndBillingAccountAvailable(accountNumber: String): Boolean?

    /**
     * Checks if card scheme tile in accounts is available for the merchant.
     *
     * @param accountNumber The merchant account number.
     * @return True if card scheme tile switcher is available.
     */
    suspend fun isCardSchemeAvailable(accountNumber: String): Boolean?

    /**
     * Retrieves the merchant eligibility.
     *
     * @param accountNumber The merchant account number.
     * @return The merchant eligibility response.
     */
    suspend fun merchantEligibility(accountNumber: String): MerchantEligibilityResponse

    /**
     * Retrieves statement dates.
     *
     * @param accountNumber The merchant account number.
     * @return MerchantsStatementListResponse Statement dates as a successful response.
     */
    suspend fun getStatements(accountNumber: String): MerchantsStatementListResponse

    /**
     * Retrieves statement pdf file.
     *
     * @param statementIdentifier Statement id for statement document request.
     * @param statementDate Last date for statement document request.
     * @param accountNumber The merchant account number.
     * @return URI for statement pdf as a successful response.
     */
    suspend fun getStatementDocument(
        accountNumber: String,
        statementIdentifier: String,
        statementDate: String,
    ): Uri?

    /**
     * Fetches terms & conditions acceptance info.
     * @param accountNumber The merchant account number.
     * @return [Boolean] representing the status of the terms & conditions acceptance.
     */
    suspend fun isTermsConditionsAccepted(accountNumber: String): Boolean?

    /**
     * Updates merchant terms & conditions acceptance.
     *
     * @param accountNumber The merchant account number.
     * @param attestationVersion The version of terms and conditions accepted.
     * @return [Boolean] representing the status of the terms & conditions acceptance.
     */
    suspend fun merchantTermsConditionsAcceptance(accountNumber: String, attestationVersion: String): Boolean

    /**
     * Checks terminal refund availability.
     *
     * @param invalidateCache Optional parameter to invalidate existing cache if required.
     * @param accountNumber The merchant account number.
     * @return MerchantTerminalRefundLimitResponse Refund info as a successful response.
     */
    suspend fun getMerchantTerminalRefundLimit(
        accountNumber: String,
        invalidateCache: Boolean = false,
    ): MerchantTerminalRefundLimitResponse

    /**
     * Checks if a merchant's refund limit functionality is enabled.
     *
     * @param accountNumber The merchant account number.
     * @return True if the account is eligible for refund limit changes.
     */
    suspend fun isRefundLimitEligible(accountNumber: String): Boolean?

    /**
     * Updates the account's terminal refund limit.
     *
     * @param updateRequest The request payload containing the refund limit details.
     */
    suspend fun updateMerchantRefundLimit(updateRequest: MerchantsRefundLimitUpdateRequest)

    /**
     * Checks if merchant is eligible for closure.
     *
     * @param accountNumber The merchant account number.
     * @return True if the account is eligible for closure.
     */
    suspend fun isClosureApplicable(accountNumber: String): Boolean?

    /**
     * Get merchant closure details if there is an open request to display status.
     *
     * @param accountNumber The merchant account number.
     * @return Merchant service request information.
     */
    suspend fun getMerchantClosureRequestInfo(accountNumber: String): MerchantServiceRequestInfo?

    /**
     * Get merchant closure eligibility details.
     *
     * @param accountNumber The merchant account number.
     * @return Merchant service closure eligibility info.
     */
    suspend fun getMerchantClosureEligibilityInfo(accountNumber: String): MerchantClosureEligibilityInfo?

    /**
     * Make a request to close the entire merchant or a set of selected terminals.
     *
     * @param accountNumber The merchant account number.
     * @param contactNumber The phone number to be used if the caller needs to be contacted.
     * @param email The email address to be used if a confirmation email is requested.
     * @param closureType The type of closure requested.
     * @param reason The reason for the closure of the merchant.
     * @param terminalIDs The list of selected terminals' ids if not closing the entire merchant.
     * @param nominatedContactInfo Contact information of the nominated contact person.
     * @return Merchant closure request response.
     */
    suspend fun requestMerchantTerminalsClosure(
        accountNumber: String,
        contactNumber: String,
        email: String,
        closureType: String,
        reason: String,
        terminalIDs: List<String>,
        nominatedContactInfo: NominatedContactInfo?,
    ): MerchantServiceResponse
}
