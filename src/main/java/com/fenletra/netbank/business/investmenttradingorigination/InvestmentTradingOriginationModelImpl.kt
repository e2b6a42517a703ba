/*
 * Starts, submits and polls an investment trading origination application, and loads the content,
 * eligibility, customer and settlement-account data the flow shows. The class keeps no fields of
 * its own: each property reads and writes the injected value holder. The submit methods later read
 * offering code, selected account, campaign code and dividend redirection back from that holder,
 * so the flow must set them before submitting. Data comes from the repository and is passed
 * through the mapper. Final submission and polling go to the submit handler, and cache
 * invalidation goes to the cache lifetime.
 */
package com.fenletra.netbank.business.investmenttradingorigination

import com.fenletra.cache.investmenttradingorigination.InvestTradingOriginationCacheLifetime
import com.fenletra.netbank.business.investmenttradingorigination.mapper.InvestmentTradingOriginationMapper
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.EligibilityErrorPagesContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.SelectedAccount
import com.fenletra.netbank.business.investmenttradingorigination.model.SettlementAccounts
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl
import javax.inject.Inject

internal class InvestmentTradingOriginationModelImpl @Inject constructor(
    private val valueHolder: InvestmentTradingOriginationValueHolder,
    private val repository: InvestmentTradingOriginationRepositoryImpl,
    private val mapper: InvestmentTradingOriginationMapper,
    private val submitApplicationHandler: SubmitApplicationHandler,
    private val investTradingOriginationCacheLifetime: InvestTradingOriginationCacheLifetime,
) : InvestmentTradingOriginationModel {

    /**
     * The reference number is taken as an argument rather than read from
     * checkApplicationReferenceNumber, so the caller decides which application is polled.
     */
    override suspend fun pollCheckApplication(referenceNumber: Long) =
        submitApplicationHandler.pollCheckApplicationStatus(referenceNumber)

    // A missing reference number is reported as 0.
    override suspend fun submitApplication(consentId: String): SubmitApplicationStatus.Success =
        SubmitApplicationStatus.Success(
            repository.submitApplication(
                offeringCode = valueHolder.offeringCode,
                bsb = valueHolder.selectedAccount?.bsb,
                accountNumber = valueHolder.selectedAccount?.accountNumber,
                consentId = consentId
            ).referenceNumber ?: 0L
        )

    /**
     * The non-pocket branch ignores selectedAccount and sends dividendRedirection. The pocket
     * branch sends the account but not dividendRedirection.
     */
    override suspend fun submitFinalApplication(password: String): SubmitApplicationStatus =
        when (isPocketOrigination) {
            false -> submitApplicationHandler.submitDomesticFinalApplication(
                offeringCode = valueHolder.offeringCode,
                password = password,
                dividendRedirection = valueHolder.dividendRedirection,
                campaignCode = valueHolder.campaignCode,
            )
            // If no account has been selected, the handler is never called and ErrorGeneric is
            // returned at once.
            true -> valueHolder.selectedAccount?.let { selectedAccount ->
                submitApplicationHandler
                    .submitFinalApplication(
                        offeringCode = valueHolder.offeringCode,
                        bsb = selectedAccount.bsb,
                        accountNumber = selectedAccount.accountNumber,
                        password = password,
                        campaignCode = valueHolder.campaignCode,
                    )
            } ?: SubmitApplicationStatus.ErrorGeneric
        }

    /**
     * Mirrors the password overload branch for branch, using the handler's without-password calls.
     */
    override suspend fun submitFinalApplication(): SubmitApplicationStatus = when(isPocketOrigination) {
        false -> submitApplicationHandler.submitDomesticFinalApplicationWithoutPassword(
            offeringCode = valueHolder.offeringCode,
            dividendRedirection = valueHolder.dividendRedirection,
            campaignCode = valueHolder.campaignCode,
        )
        // As in the password overload, a null selectedAccount short-circuits to ErrorGeneric.
        true -> valueHolder.selectedAccount?.let { selectedAccount ->
            submitApplicationHandler
                .submitFinalApplicationWithoutPassword(
                    offeringCode = valueHolder.offeringCode,
                    bsb = selectedAccount.bsb,
                    accountNumber = selectedAccount.accountNumber,
                    campaignCode = valueHolder.campaignCode,
                )
        } ?: SubmitApplicationStatus.ErrorGeneric
    }

    /**
     * The offering code comes from the argument, not from the stored offeringCode, so the two can
     * differ.
     */
    override suspend fun checkEligibility(offeringCode: String) =
        mapper.mapToCheckEligibility(eligibilityResponse = repository.checkEligibility(offeringCode))

    override fun clearAccountsListCache() {
        submitApplicationHandler.clearAccountCache()
    }

    // Offering code of the pocket origination flow.
    override val isPocketOrigination: Boolean get() = valueHolder.offeringCode == "EQDDPKT"

    /**
     * requireNotNull throws IllegalArgumentException when the repository returns no content route,
     * so callers get an exception rather than a null path.
     */
    override suspend fun getContentRoutes() =
        mapper.mapToContentNodePath(requireNotNull(repository.getContentRoute()))

    /**
     * The third-party reference is fixed, so every consent created here has the same type regardless of
     * offering code.
     */
    override suspend fun createEverydayInvestingConsent() =
        mapper.mapToConsent(repository.createConsent(thirdPartyReference = "CfsFmsB1"))

    /**
     * The content node path is forwarded unchanged as the repository's aemPath.
     */
    override suspend fun getOriginationTradingPageContent(contentNodePath: String): OriginationPageContent =
        mapper.mapToTradingPageContent(repository.getInvestingOriginationContent(aemPath = contentNodePath))

    override suspend fun getInvestmentOriginationWelcomeContent(contentNodePath: String): List<OriginationWelcomePageContent> =
        mapper.mapToWelcomePages(repository.getPocketOriginationWelcomeContent(contentNodePath = contentNodePath))

    /**
     * The flag picks the repository call: true calls updateCustomerDetails, false calls
     * getCustomerDetails, and both results go through the same mapping.
     */
    override suspend fun getCustomerDetails(
        offeringCode: String,
        refreshCustomerDetails: Boolean
    ): CustomerDetails = if (refreshCustomerDetails) {
        mapper.mapToCustomerDetails(repository.updateCustomerDetails(offeringCode = offeringCode))
    } else {
        mapper.mapToCustomerDetails(repository.getCustomerDetails(offeringCode = offeringCode))
    }

    override suspend fun getSettlementAccounts(
        legalEntityType: String,
        offeringCode: String
    ): SettlementAccounts = mapper.mapToSettlementAccounts(
        repository.getSettlementAccounts(
            legalEntityType = legalEntityType,
            offeringCode = offeringCode
        )
    )

    /**
     * Only signals the cache lifetime. Values held in the value holder are left as they are.
     */
    override suspend fun invalidateOriginationCache() {
        investTradingOriginationCacheLifetime.notifyInvalidationEvent()
    }

    override suspend fun getEligibilityErrorPagesContent(): EligibilityErrorPagesContent =
        mapper.mapToEligibilityErrorPagesContent(repository.getEligibilityErrorPagesContent())

    /**
     * This and the following properties are plain pass-throughs to the value holder, except
     * totalSteps, whose setter adjusts the value.
     */
    override var offeringCode: String
        get() = valueHolder.offeringCode
        set(value) {
            valueHolder.offeringCode = value
        }

    override var productId: String
        get() = valueHolder.productId
        set(value) {
            valueHolder.productId = value
        }

    override var campaignCode: String?
        get() = valueHolder.campaignCode
        set(value) {
            valueHolder.campaignCode = value
        }

    override var selectedAccount: SelectedAccount?
        get() = valueHolder.selectedAccount
        set(value) {
            valueHolder.selectedAccount = value
        }

    // Customers who already hold a CommSec account skip one step.
    override var totalSteps: Int
        get() = valueHolder.totalSteps
        set(value) {
            // The adjustment uses hasCommSecAccount as it is when the setter runs, so that flag
            // must be set first. For example, setting 5 with the flag true stores 4, and the
            // getter then returns 4. Setting the getter's result back subtracts again and stores
            // 3.
            valueHolder.totalSteps = if (hasCommSecAccount) value - 1 else value
        }

    override var contentNodePath: String
        get() = valueHolder.contentNodePath
        set(value) {
            valueHolder.contentNodePath = value
        }

    override var hasCommSecAccount: Boolean
        get() = valueHolder.hasCommSecAccount
        set(value) {
            valueHolder.hasCommSecAccount = value
        }

    override var dividendRedirection: Boolean
        get() = valueHolder.dividendRedirection
        set(value) {
            valueHolder.dividendRedirection = value
        }

    /**
     * Only stored here: nothing in this class reads it, and pollCheckApplication takes its
     * reference number as an argument.
     */
    override var checkApplicationReferenceNumber: Long?
        get() = valueHolder.checkApplicationReferenceNumber
        set(value) {
            valueHolder.checkApplicationReferenceNumber = value
        }
}
