/*
 * Gathers the module's response-to-model conversions behind one injected entry point. Six of its
 * methods hand the response straight to the matching specialised mapper and return its result
 * unchanged, so their null checks and exceptions come from that mapper. Consent and content node
 * paths are mapped here directly, and each throws IllegalArgumentException when a required value
 * is absent.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.CreateConsentResponse
import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.EligibilityResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationContentResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationRoutes
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import com.fenletra.netbank.business.investmenttradingorigination.model.Consent
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentNodePath
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.Eligibility
import com.fenletra.netbank.business.investmenttradingorigination.model.EligibilityErrorPagesContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.SettlementAccounts
import javax.inject.Inject

/**
 * Mapper layer for Investment trading origination module, mapping response object to internal object
 */
class InvestmentTradingOriginationMapper @Inject constructor(
    private val customerDetailsMapper: CustomerDetailsMapper,
    private val settlementAccountsMapper: SettlementAccountsMapper,
    private val welcomePageContentMapper: WelcomePageContentMapper,
    private val originationContentMapper: OriginationContentMapper,
    private val eligibilityMapper: CheckEligibilityMapper,
    private val eligibilityErrorPagesContentMapper: EligibilityErrorPagesContentMapper
) {

    fun mapToCustomerDetails(customerDetailsResponse: CustomerDetailsResponse): CustomerDetails {
        // Throws IllegalArgumentException from CustomerDetailsMapper if a required name, contact
        // or address field is null.
        return customerDetailsMapper.mapToCustomerDetails(customerDetailsResponse)
    }

    fun mapToSettlementAccounts(settlementAccountsResponse: SettlementAccountsResponse): SettlementAccounts {
        // Delegates to SettlementAccountsMapper; its behaviour on incomplete data is decided
        // there.
        return settlementAccountsMapper.mapToSettlementAccountDetails(settlementAccountsResponse)
    }

    fun mapToWelcomePages(
        pocketOriginationWelcomeContent: InvestmentOriginationWelcomeContentResponse
    ): List<OriginationWelcomePageContent> {
        // Returns a list of welcome pages built by WelcomePageContentMapper from the one response.
        return welcomePageContentMapper.mapToWelcomePageList(pocketOriginationWelcomeContent)
    }

    fun mapToTradingPageContent(
        investmentOriginationContentResponse: InvestmentOriginationContentResponse
    ): OriginationPageContent {
        // Named for trading, but delegates to OriginationContentMapper and returns its
        // OriginationPageContent unchanged.
        return originationContentMapper.mapToOriginationContent(investmentOriginationContentResponse)
    }

    fun mapToCheckEligibility(
        eligibilityResponse: EligibilityResponse
    ): Eligibility {
        // Eligibility fails with IllegalArgumentException for a null flag but with
        // IllegalStateException for a validation message without a code, so callers catching one
        // type miss the other.
        return eligibilityMapper.mapToCheckEligibility(eligibilityResponse)
    }

    fun mapToEligibilityErrorPagesContent(
        eligibilityErrorsResponse: EligibilityErrorPagesResponse
    ): EligibilityErrorPagesContent {
        // Only a null error list throws; missing nested blocks come back as objects with null
        // fields.
        return eligibilityErrorPagesContentMapper.mapToEligibilityErrorsContent(eligibilityErrorsResponse)
    }

    fun mapToConsent(createConsentResponse: CreateConsentResponse): Consent {
        // consentId must be present; a response without it throws instead of yielding a Consent.
        return Consent(
            consentId = createConsentResponse.consentId ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    fun mapToContentNodePath(investmentOriginationRoutes:InvestmentOriginationRoutes): ContentNodePath {
        // A null contentNodePaths object fails at the first argument. Otherwise the three paths
        // are checked in the order written, everyday investing, pocket, then domestic, and the
        // first null one throws.
        return ContentNodePath(
            contentNodePathEverydayInvesting = investmentOriginationRoutes.contentNodePaths?.contentNodePathEverydayInvesting ?: throw IllegalArgumentException("Required value was null."),
            contentNodePathPocket = investmentOriginationRoutes.contentNodePaths?.contentNodePathPocket ?: throw IllegalArgumentException("Required value was null."),
            contentNodePathDomestic = investmentOriginationRoutes.contentNodePaths?.contentNodePathDomestic ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
