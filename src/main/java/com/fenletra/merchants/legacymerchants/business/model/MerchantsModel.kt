/*
 * Defines the suspend-function contract for merchant account data: refund limits, terminal
 * closure, terms and conditions, eligibility and statements. Every member is suspend, so calls
 * must come from a coroutine. Most members take an accountNumber; customerName, the closure
 * reasons, the ineligibility content and the terms are fetched without one. Results use the same
 * domain types that MerchantsMapper builds, plus nullable Booleans for the availability checks and
 * a nullable Uri for documents.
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
import com.fenletra.merchants.legacymerchants.data.services.model.NominatedContactInfo

interface MerchantsModel {
    suspend fun customerName(): String
    /**
     * invalidateCache defaults to false, so callers that pass only accountNumber get the default
     * behaviour.
     */
    suspend fun getMerchantTerminalRefundLimit(accountNumber: String, invalidateCache: Boolean = false): List<MerchantTerminalRefundLimit>
    suspend fun getMerchantTerminalClosureReasonsContent(): List<String>
    suspend fun getMerchantInEligibleContent(): MerchantInEligibilityContent
    suspend fun getMerchantClosureEligibilityInfo(accountNumber: String): MerchantClosureEligibilityInfo
    suspend fun getMerchantClosureRequestInfo(accountNumber: String): MerchantClosureRequestInfo
    /**
     * Returns a String result. nominatedContactInfo is the only parameter that may be null, and it
     * is a data-layer model rather than a business-domain type like the others.
     */
    suspend fun requestMerchantTerminalsClosure(
        accountNumber: String,
        contactNumber: String,
        email: String,
        closureType: ClosureType,
        reason: String,
        terminalIDs: List<String>,
        nominatedContactInfo: NominatedContactInfo?
    ): String
    /**
     * These availability checks return Boolean?, so callers must handle null as a third outcome
     * distinct from true and false.
     */
    suspend fun isClosureApplicable(accountNumber: String): Boolean?
    suspend fun isBusinessNameAvailable(accountNumber: String): Boolean?
    suspend fun isCardSchemeAvailable(accountNumber: String): Boolean?
    suspend fun isSettlementAndBillingAccountAvailable(accountNumber: String): Boolean?
    suspend fun isRefundLimitEligible(accountNumber: String): Boolean?
    suspend fun merchantTermsConditions(): MerchantTermsConditions
    /**
     * Takes the attestationVersion being accepted, matching the attestationVersion field that
     * MerchantTermsConditions carries.
     */
    suspend fun merchantTermsConditionsAcceptance(accountNumber: String, attestationVersion: String): Boolean
    suspend fun getMerchantsStatements(accountNumber: String): List<MerchantsYearlyStatements>
    suspend fun merchantEligibility(accountNumber: String): MerchantEligibility
    /**
     * Receives the terminal's current MerchantTerminalRefundLimit together with the new limit as a
     * Double, the same type as remainingRefundLimit. It returns no value.
     */
    suspend fun updateMerchantRefundLimit(accountNumber: String, terminalLimits: MerchantTerminalRefundLimit, newRefundLimit: Double)
    /**
     * Returns a Uri to the statement document, or null when none was written. The identifier and
     * date are the ones carried in MerchantsStatement.
     */
    suspend fun getMerchantsStatementDocument(accountNumber: String, statementIdentifier: String, statementDate: String): Uri?
    suspend fun isStatementsAvailable(accountNumber: String): Boolean?
    suspend fun isTermsConditionsAccepted(accountNumber: String): Boolean?
}
