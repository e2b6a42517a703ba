/*
 * Turns merchant data from three sources into domain values for MerchantsModel callers.
 * Account-scoped calls go to MerchantsRepository, content such as terms, ineligibility text and
 * closure reasons comes from MerchantsContentRepository, and the customer's name comes from
 * CustomerDetailsRepository. Most results pass through one MerchantsMapper function. The
 * availability checks, the statement document and the terms acceptance return the repository
 * result unchanged. Every method suspends, and the class holds no state beyond its injected
 * collaborators, so calls may run in any order.
 */
package com.fenletra.merchants.legacymerchants.business.model

import android.net.Uri

import com.fenletra.merchants.legacymerchants.business.domain.ClosureType
import com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureEligibilityInfo
import com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureRequestInfo
import com.fenletra.merchants.legacymerchants.business.domain.MerchantEligibility
import com.fenletra.merchants.legacymerchants.business.domain.MerchantInEligibilityContent
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTermsConditions
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements
import com.fenletra.merchants.legacymerchants.business.mapper.MerchantsMapper
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsRefundLimitUpdateRequest
import com.fenletra.merchants.legacymerchants.data.services.model.NominatedContactInfo
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class MerchantsModelImpl @Inject constructor(
    private val repository: MerchantsRepository,
    private val contentRepository: MerchantsContentRepository,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val mapper: MerchantsMapper
) : MerchantsModel {

    /**
     * Awaits the RxJava source of cached or freshly retrieved customer details, bridged by kotlinx
     * await. It then joins first and last name with one space, so firstName "A" and lastName "B"
     * give "A B".
     */
    override suspend fun customerName(): String = customerDetailsRepository
        .cacheOrRetrieveCustomerDetails()
        .await()
        .run {
            // A null individualName makes requireNotNull throw IllegalArgumentException rather
            // than produce a name, so callers must be ready for that failure.
            requireNotNull(individualName).run { "$firstName $lastName" }
        }

    /**
     * Fetches the raw eligibility response for the account and converts it with the mapper before
     * returning it.
     */
    override suspend fun getMerchantClosureEligibilityInfo(
        accountNumber: String
    ): MerchantClosureEligibilityInfo = repository
        .getMerchantClosureEligibilityInfo(accountNumber)
        .run { mapper.mapToMerchantClosureEligibilityInfo(response = this) }

    /**
     * Same fetch-then-map path as the eligibility call, using the closure request response and
     * mapToMerchantClosureInfo.
     */
    override suspend fun getMerchantClosureRequestInfo(
        accountNumber: String
    ): MerchantClosureRequestInfo = repository
        .getMerchantClosureRequestInfo(accountNumber)
        .run { mapper.mapToMerchantClosureInfo(response = this) }

    /**
     * The content comes from the content repository, so it takes no account number.
     */
    override suspend fun getMerchantInEligibleContent(): MerchantInEligibilityContent = contentRepository
        .getMerchantInEligibilityAEMContent()
        .run { mapper.mapToInEligibilityContent(response = this) }

    /**
     * A missing reasons list throws IllegalArgumentException, so the result is never null. An
     * empty list is returned as an empty list.
     */
    override suspend fun getMerchantTerminalClosureReasonsContent(): List<String> = contentRepository
        .getMerchantTerminalClosureReasonsAEMContent()
        .run { requireNotNull(reasons) }

    /**
     * invalidateCache is forwarded untouched, and this class does no caching of its own. The
     * mapper turns the response into one domain entry per item it builds.
     */
    override suspend fun getMerchantTerminalRefundLimit(
        accountNumber: String,
        invalidateCache: Boolean
    ): List<MerchantTerminalRefundLimit> = repository
        .getMerchantTerminalRefundLimit(accountNumber, invalidateCache)
        .run { mapper.mapToTerminalRefundLimit(response = this) }

    /**
     * Returns the repository's Uri without mapping. A null result reaches the caller as null.
     */
    override suspend fun getMerchantsStatementDocument(
        accountNumber: String,
        statementIdentifier: String,
        statementDate: String
    ): Uri? = repository
        .getStatementDocument(accountNumber, statementIdentifier, statementDate)

    override suspend fun getMerchantsStatements(accountNumber: String): List<MerchantsYearlyStatements> =
        repository.getStatements(accountNumber)
            .run { mapper.mapMerchantStatementResponse(response = this) }

    /**
     * This and the following availability checks delegate straight to the repository. Their return
     * types are inferred from the repository methods.
     */
    override suspend fun isBusinessNameAvailable(accountNumber: String) = repository
        .isBusinessNameAvailable(accountNumber)

    override suspend fun isCardSchemeAvailable(accountNumber: String) = repository
        .isCardSchemeAvailable(accountNumber)

    override suspend fun isClosureApplicable(accountNumber: String) = repository
        .isClosureApplicable(accountNumber)

    override suspend fun isRefundLimitEligible(accountNumber: String) = repository
        .isRefundLimitEligible(accountNumber)

    override suspend fun isSettlementAndBillingAccountAvailable(accountNumber: String) = repository
        .isSettlementAndBillingAccountAvailable(accountNumber)

    override suspend fun isStatementsAvailable(accountNumber: String) = repository
        .isStatementsAvailable(accountNumber)

    override suspend fun isTermsConditionsAccepted(accountNumber: String) = repository
        .isTermsConditionsAccepted(accountNumber)

    override suspend fun merchantEligibility(
        accountNumber: String
    ): MerchantEligibility = repository
        .merchantEligibility(accountNumber)
        .run { mapper.mapToMerchantEligibility(response = this) }

    /**
     * Not account-specific: the terms come from the content repository and are mapped into the
     * domain type.
     */
    override suspend fun merchantTermsConditions(): MerchantTermsConditions = contentRepository
        .getMerchantTermsConditions()
        .run { mapper.mapToTermsConditions(response = this) }

    /**
     * Records acceptance of the given attestationVersion and returns the repository's Boolean as
     * is.
     */
    override suspend fun merchantTermsConditionsAcceptance(
        accountNumber: String,
        attestationVersion: String
    ): Boolean = repository
        .merchantTermsConditionsAcceptance(
            accountNumber,
            attestationVersion
        )

    /**
     * The ClosureType enum is reduced to its value before reaching the repository.
     * nominatedContactInfo may be null and is passed along. The service response is mapped to the
     * returned String.
     */
    override suspend fun requestMerchantTerminalsClosure(
        accountNumber: String,
        contactNumber: String,
        email: String,
        closureType: ClosureType,
        reason: String,
        terminalIDs: List<String>,
        nominatedContactInfo: NominatedContactInfo?
    ): String = repository.requestMerchantTerminalsClosure(
        accountNumber = accountNumber,
        contactNumber = contactNumber,
        email = email,
        closureType = closureType.value,
        reason = reason,
        terminalIDs = terminalIDs,
        nominatedContactInfo = nominatedContactInfo
    ).run { mapper.mapMerchantServiceResponse(response = this) }

    override suspend fun updateMerchantRefundLimit(
        accountNumber: String,
        terminalLimits: MerchantTerminalRefundLimit,
        newRefundLimit: Double
    ) {
        // Copies every current figure of the chosen terminal into the request and sets only
        // updatedRefundTransactionAmountLimit from newRefundLimit. The request therefore carries
        // both the old limits and the new value. Nothing is returned, and any failure from the
        // repository propagates to the caller.
        repository.updateMerchantRefundLimit(
            MerchantsRefundLimitUpdateRequest(
                terminalId = terminalLimits.terminalId,
                dailyRefundLimitAmount = terminalLimits.dailyRefundLimitAmount,
                remainingRefundLimit = terminalLimits.remainingRefundLimit,
                dailyRefundLimitCount = terminalLimits.dailyRefundLimitCount,
                remainingRefundCount = terminalLimits.remainingRefundCount,
                maxAmountPerRefund = terminalLimits.maxAmountPerRefund,
                updatedRefundTransactionAmountLimit = newRefundLimit,
                accountNumber = accountNumber
            )
        )
    }
}
