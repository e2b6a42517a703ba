/*
 * Repository for investing origination that forwards each call to one of three services (core
 * origination, digital consent, AEM content) and keeps some results in a shared cache object.
 * Customer details, AEM content and settlement accounts are read from the cache first; on a miss
 * the service result is written back, so later calls with the same key skip the network. Content
 * maps are keyed by the lowercased path. Settlement accounts are keyed by entity type and offering
 * code, and a refresh flag clears that entry before the lookup.
 */
package com.fenletra.repository.investmenttradingorigination

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cache.investmenttradingorigination.InvestmentTradingOriginationCache
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.dto.investmenttradingorigination.CheckApplicationRequest
import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.dto.investmenttradingorigination.EncryptedPassword
import com.fenletra.dto.investmenttradingorigination.OriginationCheckApplicationResponse
import com.fenletra.dto.investmenttradingorigination.OriginationPasswordRequest
import com.fenletra.dto.investmenttradingorigination.OriginationSubmitApplicationRequest
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationAemService
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationDigitalService
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationService
import javax.inject.Inject

class InvestmentTradingOriginationRepositoryImpl @Inject constructor(
    private val investmentTradingOriginationAemService: InvestmentTradingOriginationAemService,
    private val investmentTradingOriginationService: InvestmentTradingOriginationService,
    private val investmentTradingOriginationCache: InvestmentTradingOriginationCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val investmentTradingOriginationDigitalService: InvestmentTradingOriginationDigitalService
) : InvestmentTradingOriginationRepository {

    companion object {
        /**
         * Relative AEM path; getContentRoute wraps it in a CQ5CopyRequest on every call and does
         * not cache the result.
         */
        const val ORIGINATION_AEM_ROUTE_PATH = "content/api/app/investing/routes.jsoncnt.json"
        /**
         * Relative AEM path for the eligibility error pages; the result is cached in a single
         * field, so it is fetched at most once while that field stays non-null.
         */
        const val ORIGINATION_ELIGIBILITY_ERRORS_PATH = "content/api/app/investing/originationerrors.jsoncnt.json"
        const val EVERYDAY_INVESTING_3RD_PARTY_REFERENCE = "CfsFmsB1"
        const val EVERYDAY_INVESTING_3RD_PARTY_TFN_REFERENCE = "CfsFmsB1TfnIndividual"
    }

    /**
     * Password-based submission; dividendRedirection and campaignCode may be null.
     */
    override suspend fun submitApplication(
        offeringCode: String,
        bsb: String?,
        accountNumber: String?,
        password: EncryptedPassword?,
        dividendRedirection: Boolean?,
        campaignCode: String?
    ) = investmentTradingOriginationService.submitApplication(
        OriginationSubmitApplicationRequest(
            offeringCode = offeringCode,
            bsb = bsb,
            accountNumber = accountNumber,
            password = password,
            dividendRedirection = dividendRedirection,
            campaignCode = campaignCode
        ))

    /**
     * Consent-based submission: sends consentId with the account fields and sets no password.
     */
    override suspend fun submitApplication(
        offeringCode: String,
        bsb: String?,
        accountNumber: String?,
        consentId: String?
    ) = investmentTradingOriginationService.submitApplication(
        OriginationSubmitApplicationRequest(
            offeringCode = offeringCode,
            bsb = bsb,
            accountNumber = accountNumber,
            consentId = consentId
        )
    )

    override suspend fun checkApplication(
        referenceNumber: Long
    ) : Result<OriginationCheckApplicationResponse, ReasonStatus> {
        // Only checkApplication passes the raw service response through dpRetrofitResultHandler,
        // so callers get a Result carrying a ReasonStatus instead of the service type.
        val response = investmentTradingOriginationService.checkApplication(
            CheckApplicationRequest(referenceNumber)
        )
        return dpRetrofitResultHandler.mapResponse(response)
    }

    override suspend fun checkEligibility(offeringCode: String) =
        investmentTradingOriginationService.checkEligibility(offeringCode)

    override suspend fun createConsent(thirdPartyReference: String) =
        investmentTradingOriginationDigitalService.createConsent(thirdPartyReference)

    override suspend fun getConsent(thirdPartyReference: String) =
        investmentTradingOriginationDigitalService.getConsent(thirdPartyReference)

    override suspend fun getContentRoute() =
        investmentTradingOriginationAemService.getInvestingOriginationContentRoutes(CQ5CopyRequest
            (ORIGINATION_AEM_ROUTE_PATH)
        )

    /**
     * A cached response is returned without a network call. On a miss the service response is
     * stored whatever it contains, so it is reused until updateCustomerDetails replaces it.
     */
    override suspend fun getCustomerDetails(offeringCode: String) =
        investmentTradingOriginationCache.customerDetailsMap[offeringCode] ?: let {
            val response = investmentTradingOriginationService.getCustomerDetails(offeringCode)
            investmentTradingOriginationCache.customerDetailsMap[offeringCode] = response
            response
        }

    override suspend fun getCustomerTfnStatus() =
        investmentTradingOriginationService.getCustomerTfnStatus()

    override suspend fun getEligibilityErrorPagesContent() =
        investmentTradingOriginationCache.eligibilityErrorPagesDto ?: let {
            val cq5CopyRequest = CQ5CopyRequest(
                ORIGINATION_ELIGIBILITY_ERRORS_PATH
            )
            investmentTradingOriginationAemService.getEligibilityErrorPagesContent(
                cq5CopyRequest
            ).also {
                investmentTradingOriginationCache.eligibilityErrorPagesDto = it
            }
        }

    override suspend fun getEncryptionPolicy() =
        investmentTradingOriginationService.getEncryptionPolicy()

    /**
     * The lookup and the store use aemPath.lowercase(), but the request uses aemPath unchanged.
     * For example, "Home/Intro" and "home/intro" share one entry, and whichever is fetched first
     * fills it.
     */
    override suspend fun getInvestingOriginationContent(aemPath: String) =
        investmentTradingOriginationCache.investmentOriginationContentResponseMap[
            aemPath.lowercase()] ?: let {
            investmentTradingOriginationAemService
                .getInvestingOriginationContent(
                    CQ5CopyRequest(
                        aemPath
                    )
                ).also {
                    investmentTradingOriginationCache.investmentOriginationContentResponseMap[aemPath.lowercase()] = it
                }
        }

    override suspend fun getPocketOriginationWelcomeContent(contentNodePath: String) =
        investmentTradingOriginationCache.welcomeDtoMap[contentNodePath.lowercase()] ?: let {
            investmentTradingOriginationAemService
                .getPocketOriginationWelcomeContent(
                    CQ5CopyRequest(
                        contentNodePath
                    )
                ).also {
                    investmentTradingOriginationCache.welcomeDtoMap[contentNodePath.lowercase()] = it
                }

        }

    override suspend fun getSettlementAccounts(
        legalEntityType: String,
        offeringCode: String,
        dataRefreshRequired: Boolean
    ): SettlementAccountsResponse {
        // Example: legalEntityType "I" and offeringCode "X" give the key "I-X". Every read, write
        // and invalidation below uses this same string.
        val key = "$legalEntityType-$offeringCode"

        // Invalidation happens before the lookup, so with dataRefreshRequired true the lookup
        // below always misses and goes to the service.
        if(dataRefreshRequired) investmentTradingOriginationCache.invalidateSettlementAccounts(key)

        return investmentTradingOriginationCache.settlementAccountsDtoMap[key] ?: let {
            // The return statements inside let are non-local (let is inline), so they exit
            // getSettlementAccounts directly.
            val responses = investmentTradingOriginationService.getSettlementAccounts(
                legalEntityType, offeringCode
            )

            // On a non-success status nothing is cached, and a TaaSErrorException built from the
            // error body is thrown. If there is no error body, requireNotNull throws
            // IllegalArgumentException instead.
            if (!responses.isSuccessful)
                throw TaaSErrorException.from(requireNotNull(responses.errorBody()))

            // A successful response with a null body is not cached and ends in an
            // IllegalStateException from error().
            return responses.body()?.also {
                investmentTradingOriginationCache.settlementAccountsDtoMap[key] = it
            } ?: error("InvestmentTradingOrigination::Settlement Accounts not found")
        }
    }

    /**
     * Unlike getCustomerDetails, this always calls the service. It clears the entry first and then
     * stores the fresh response, so later getCustomerDetails calls return it.
     */
    override suspend fun updateCustomerDetails(offeringCode: String):CustomerDetailsResponse {
        investmentTradingOriginationCache.invalidateCustomerDetails(offeringCode)
        val response = investmentTradingOriginationService.getCustomerDetails(offeringCode)
        investmentTradingOriginationCache.customerDetailsMap[offeringCode] = response
        return response
    }

    /**
     * Wraps the encrypted password, which may be null, in a request and returns the service result
     * unchanged.
     */
    override suspend fun validatePassword(password: EncryptedPassword?) =
        investmentTradingOriginationService.validatePassword(
            OriginationPasswordRequest(password)
        )
}
