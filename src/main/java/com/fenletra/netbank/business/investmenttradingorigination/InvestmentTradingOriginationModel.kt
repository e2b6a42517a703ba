/*
 * Describes the investment trading origination flow as shared mutable state plus suspend
 * operations. The operations load customer, settlement account, eligibility and content data,
 * create consent and submit the application. Its mutable properties carry the same names and types
 * as those in InvestmentTradingOriginationValueHolder.
 */
package com.fenletra.netbank.business.investmenttradingorigination

import com.fenletra.netbank.business.investmenttradingorigination.model.Consent
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentNodePath
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.Eligibility
import com.fenletra.netbank.business.investmenttradingorigination.model.EligibilityErrorPagesContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.SelectedAccount
import com.fenletra.netbank.business.investmenttradingorigination.model.SettlementAccounts
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus

interface InvestmentTradingOriginationModel {
    /**
     * These nine mutable properties match InvestmentTradingOriginationValueHolder one for one, by
     * name and by type.
     */
    var offeringCode: String
    var campaignCode: String?
    var productId: String
    var dividendRedirection: Boolean
    var totalSteps: Int
    var selectedAccount: SelectedAccount?
    var checkApplicationReferenceNumber: Long?
    var hasCommSecAccount: Boolean
    var contentNodePath: String
    /**
     * This is the only read-only property, and it has no counterpart in the value holder.
     */
    val isPocketOrigination: Boolean

    suspend fun getCustomerDetails(offeringCode: String, refreshCustomerDetails: Boolean): CustomerDetails
    suspend fun getSettlementAccounts(legalEntityType: String, offeringCode: String): SettlementAccounts
    suspend fun createEverydayInvestingConsent(): Consent
    suspend fun submitApplication(consentId: String): SubmitApplicationStatus
    /**
     * Overloaded: the other variant takes no password, and both return a SubmitApplicationStatus.
     */
    suspend fun submitFinalApplication(password: String): SubmitApplicationStatus
    suspend fun submitFinalApplication(): SubmitApplicationStatus
    suspend fun checkEligibility(offeringCode: String): Eligibility
    suspend fun getEligibilityErrorPagesContent(): EligibilityErrorPagesContent
    suspend fun getInvestmentOriginationWelcomeContent(contentNodePath: String): List<OriginationWelcomePageContent>
    suspend fun getOriginationTradingPageContent(contentNodePath: String): OriginationPageContent
    suspend fun getContentRoutes(): ContentNodePath
    suspend fun invalidateOriginationCache()
    /**
     * Unlike invalidateOriginationCache, this is not a suspend function, so it can be called
     * outside a coroutine.
     */
    fun clearAccountsListCache()
    /**
     * Takes a non-null Long, so the nullable checkApplicationReferenceNumber must be null-checked
     * before it is passed here.
     */
    suspend fun pollCheckApplication(referenceNumber: Long): Boolean
}
