package com.fenletra.repository.investmenttradingorigination

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dto.investmenttradingorigination.CreateConsentResponse
import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.dto.investmenttradingorigination.CustomerTfnStatus
import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.EligibilityResponse
import com.fenletra.dto.investmenttradingorigination.EncryptedPassword
import com.fenletra.dto.investmenttradingorigination.EncryptionPolicy
import com.fenletra.dto.investmenttradingorigination.GetConsentResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationContentResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationRoutes
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.fenletra.dto.investmenttradingorigination.OriginationCheckApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationSubmitApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationValidatePasswordResponse
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse

/**
 * Interface for investment trading origination operations.
 */
interface InvestmentTradingOriginationRepository {
    /**
     * Retrieves the content route for investment trading origination.
     *
     * @return [InvestmentOriginationRoutes] containing the route information.
     */
    suspend fun getContentRoute(): InvestmentOriginationRoutes

    /**
     * Fetches the investment trading origination side content (images and content page data).
     *
     * @param aemPath [String] AEM path for content lookup.
     * @return [InvestmentOriginationContentResponse] with side content data.
     */
    suspend fun getInvestingOriginationContent(
        aemPath: String
    ): InvestmentOriginationContentResponse?

    /**
     * Retrieves the customer's TFN status.
     *
     * @return [CustomerTfnStatus] indicating if TFN is provided.
     */
    suspend fun getCustomerTfnStatus(): CustomerTfnStatus?

    suspend fun getCustomerDetails(offeringCode: String): CustomerDetailsResponse

    /**
     * Retrieves the current encryption policy, including the encryption key.
     *
     * @return [EncryptionPolicy] containing the encryption key and permitted encryption algorithm.
     */
    suspend fun getEncryptionPolicy(): EncryptionPolicy

    /**
     * Returns the content shown for eligibility failure pages.
     */
    suspend fun getEligibilityErrorPagesContent(): EligibilityErrorPagesResponse

    /**
     * Updates customer details for an offering.
     *
     * @param offeringCode Offering code of the customer details to update.
     * @return CustomerDetailsResponse Customer details of the investing customer.
     */
    suspend fun updateCustomerDetails(offeringCode: String): CustomerDetailsResponse


    /**
     * Check if the origination can proceed
     *
     * @param offeringCode Offering code to proceed origination.
     * @return EligibilityResponse defining whether the origination proceed page
     * should be displayed or other pages.
     */
     suspend fun checkEligibility(offeringCode: String): EligibilityResponse

     /**
     * Get Settlement Accounts
     *
     * @param legalEntityType Legal entity type to filter settlement accounts.
     * @param offeringCode Offering code to retrieve settlement accounts.
     *
     * @return SettlementAccountsResponse for the settlement accounts.
     */
    suspend fun getSettlementAccounts(
        legalEntityType: String,
        offeringCode: String,
        dataRefreshRequired: Boolean = false
    ): SettlementAccountsResponse

    /**
     * Submits a new investment trading origination application.
     *
     * @param offeringCode Offering code of the application.
     * @param consentId Optional consent id of the application.
     * @return OriginationSubmitApplicationResponse containing the application reference number.
     */
    suspend fun submitApplication(
        offeringCode: String,
        bsb: String? = null,
        accountNumber: String? = null,
        consentId: String? = null
    ): OriginationSubmitApplicationResponse

    /**
     * Looks up an existing consent by its third-party reference.
     */
    suspend fun getConsent(thirdPartyReference: String): GetConsentResponse
    /**
     * Overload used when sending an encrypted password, a dividend redirection choice and a
     * campaign code, with no consent id.
     */
    suspend fun submitApplication(
        offeringCode: String,
        bsb: String? = null,
        accountNumber: String? = null,
        password: EncryptedPassword? = null,
        dividendRedirection: Boolean? = null,
        campaignCode: String? = null,
    ): OriginationSubmitApplicationResponse

    /**
     * Creates a consent for the given third-party reference.
     */
    suspend fun createConsent(thirdPartyReference: String): CreateConsentResponse

    /**
     * Validates the password for investment trading origination.
     *
     * @return OriginationValidatePasswordResponse result of the validation.
     */
    suspend fun validatePassword(password: EncryptedPassword? = null): OriginationValidatePasswordResponse

    /**
     * Checks the application status using the reference number.
     *
     * @param referenceNumber Long reference number to check status for.
     * @return Result with OriginationCheckApplicationResponse on success or ReasonStatus on error.
     */
    suspend fun checkApplication(referenceNumber: Long): Result<OriginationCheckApplicationResponse, ReasonStatus>

    /**
     * Fetches Pocket origination welcome content by content node path.
     *
     * @param contentNodePath Content node path.
     * @return [InvestmentOriginationWelcomeContentResponse] with welcome content data.
     */
    suspend fun getPocketOriginationWelcomeContent(
        contentNodePath: String
    ): InvestmentOriginationWelcomeContentResponse?
}
