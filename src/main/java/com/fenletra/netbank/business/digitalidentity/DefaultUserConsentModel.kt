/*
 * Fetches digital identity consent data from the repository, turns it into business models with
 * the mapper, and keeps the most recently fetched or saved AccountSharingClaims in memory. Claims
 * come in through getClaimsForWebToApp, getUserConsentClaims or saveAccountSharingClaims. Later,
 * accountWebFlowConsent and accountAppFlowConsent build their requests from that stored state,
 * using the private helpers for the selected account, the verified claim details and the approved
 * claim names. The other methods are stateless pass-throughs that turn null arguments into empty
 * strings or lists. The stored claims must be set before getAccountSharingClaims or either account
 * consent call, or those calls fail.
 */
package com.fenletra.netbank.business.digitalidentity

import com.fenletra.digtalidentity.data.repository.digiid.DigitalIdentityRepository
import com.fenletra.digtalidentity.data.service.digiid.model.Session
import com.fenletra.digtalidentity.data.service.digiid.model.VerifiedExtendedClaimDetails
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityModelMapper
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.CaptureConsentResponse
import com.fenletra.netbank.business.digitalidentity.model.ConsentIdModel
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityPartnerNameModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshCaseIdModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshStatusModel
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentContent
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.business.digitalidentity.model.WebFlowResponse
import javax.inject.Inject

internal class DefaultUserConsentModel @Inject constructor(
    private val repository: DigitalIdentityRepository,
    private val mapper: DigitalIdentityModelMapper,
    private val digitalIdentityErrorMapper: DigitalIdentityErrorMapper,
) : UserConsentModel {
    override var navigateToDashboard: Boolean = false
    override var consentMappedData: UserConsentMappedData? = null
    /**
     * Shared by getAccountSharingClaims, the private helpers and both account consent methods. It
     * is null until a claims fetch or saveAccountSharingClaims sets it.
     */
    private var accountSharingClaims: AccountSharingClaims? = null

    /**
     * A null sessionId is sent as an empty string. The mapped claims are copied field by field
     * into a new AccountSharingClaims that replaces any earlier one. If the repository or mapper
     * throws, the stored claims stay as they were.
     */
    override suspend fun getClaimsForWebToApp(sessionId: String?): UserConsentClaims {
        return mapper.mapToUserConsentClaims(repository.getClaimsForWebToApp(sessionId.orEmpty())).also {
            saveAccountSharingClaims(
                AccountSharingClaims
                    (claims = it.claims,
                    merchant = it.merchant, session = it.session,
                    resumeURL = it.resumeURL,
                    customerClaimData = it.customerClaimData,
                    verifiedClaimData = it.verifiedClaimData,
                    isWebJourney = it.isWebJourney)
            )
        }
    }

    /**
     * Null clientId and requestUri are sent as empty strings. Like the web-to-app fetch, this
     * overwrites the stored claims with the newly mapped result.
     */
    override suspend fun getUserConsentClaims(
        clientId: String?,
        requestUri: String?
    ): UserConsentClaims {
        return mapper.mapToUserConsentClaims(
            repository.getUserConsentClaims(clientId.orEmpty(), requestUri.orEmpty())
        ).also {
            saveAccountSharingClaims(
                AccountSharingClaims
                    (claims = it.claims,
                    merchant = it.merchant, session = it.session,
                    resumeURL = it.resumeURL,
                    customerClaimData = it.customerClaimData,
                    verifiedClaimData = it.verifiedClaimData,
                    isWebJourney = it.isWebJourney)
            )
        }
    }

    override suspend fun getAccountSharingClaims(): AccountSharingClaims {
        // Throws IllegalStateException if no claims have been fetched or saved yet, or if null was
        // saved.
        return checkNotNull(accountSharingClaims)
    }

    override suspend fun saveAccountSharingClaims(accountSharingClaims: AccountSharingClaims?) {
        // Null is accepted and clears the stored claims, so later account consent calls fail at
        // their requireNotNull checks.
        this.accountSharingClaims = accountSharingClaims
    }

    override suspend fun getAccountSharingUserContent(): AccountSharingUserContent {
        return mapper.mapToAccountSharingUserConsent(repository.getAccountSharingUserContent())
    }

    /**
     * Returns an empty list when nothing is stored. Duplicates are kept and pieces are not
     * trimmed.
     */
    private fun getApprovedClaims(): List<String> {
        val perClaims = mutableListOf<String>()
        /*
            * Adding all mandatory sharing claims in perclaims */
        accountSharingClaims?.customerClaimData?.mandatoryClaimsData?.forEach {
            // Each mandatory claim name is split on commas, so "name,email" adds "name" and
            // "email", while "name, email" adds " email" with its leading space.
            it.claimName?.split(",")?.forEach { it: String -> perClaims.add(it) }
        }
        /*
            * Adding optional sharing claims in perclaims on the bases of isSelected */
        accountSharingClaims?.customerClaimData?.optionalClaimsData
            ?.filter { claimData ->
                claimData.isSelected
            }?.map {
                // Only optional claims marked isSelected reach this point. The additions happen
                // inside map, and the list that map returns is discarded.
                it.claimName?.split(",")?.forEach { it: String -> perClaims.add(it) }
            }
        /*
         * Adding all selected account sharing claims in perclaims */
        accountSharingClaims?.customerClaimData?.accountsClaimData?.accounts?.forEach { accounts -> //If isSelected is true then
            if (accounts.isSelected) {
                // The name comes from the accounts group, not from the account itself. It is added
                // once per selected account, so two selected accounts add the same name twice.
                accountSharingClaims?.customerClaimData?.accountsClaimData?.claimName?.let {
                    perClaims.add(it)
                }
            }
        }
        return perClaims
    }

    /**
     * Picks only the first selected account, even when several are selected. It returns null when
     * there are no stored claims or no selected account.
     */
    private fun getSelectedAccounts(): com.fenletra.digtalidentity.data.service.digiid.model.Account? =
        accountSharingClaims?.customerClaimData?.accountsClaimData?.accounts?.firstOrNull {
            it.isSelected
        }?.let {
            // Arguments are positional, so their order must match the repository Account
            // constructor's parameter order.
            com.fenletra.digtalidentity.data.service.digiid.model.Account(
                it.beneficiaryName,
                it.bsb,
                it.balance,
                it.nickname,
                it.number,
                it.accountNumber,
                it.accountType,
                it.productCode
            )
        }

    private fun getVerifiedExtendedClaimDetails(): VerifiedExtendedClaimDetails? =
        accountSharingClaims?.verifiedClaimData?.let {
            // Gives null when nothing is stored or verifiedClaimData is absent, and the account
            // consent calls then fail at requireNotNull.
            VerifiedExtendedClaimDetails(it.trustFramework, it.verifiedExtendedClaims)
        }

    /**
     * Every field is taken from the saved claims. If nothing was saved, the session id and claims
     * are sent empty, while a missing account or verified claim details fails here with
     * IllegalArgumentException.
     */
    override suspend fun accountWebFlowConsent(
        hasGivenConsent: Boolean?,
    ): WebFlowResponse {
        // Only one account is sent, but the approved claims can hold the accounts claim name once
        // for every selected account.
        return mapper.mapToConsentID(
            repository.sendAccountUserConsentForWeb(
                sessionId = accountSharingClaims?.session?.sessionId.orEmpty(),
                selectedAccounts = requireNotNull(getSelectedAccounts()),
                verifiedExtendedClaimDetails = requireNotNull(getVerifiedExtendedClaimDetails()),
                approvedClaims = getApprovedClaims(),
                hasGivenConsent = hasGivenConsent
            )
        )
    }

    /**
     * The merchant, session, account and claims all come from the saved state. If nothing was
     * saved, the merchant's name and purpose are sent empty, while a missing session, account or
     * verified claim details fails here with IllegalArgumentException.
     */
    override suspend fun accountAppFlowConsent(
        hasGivenConsent: Boolean?
    ): CaptureConsentResponse {
        return mapper.mapToCaptureConsentResponse(
            repository.sendAccountUserConsentForApp(
                merchantName = accountSharingClaims?.merchant?.name.orEmpty(),
                purpose = accountSharingClaims?.merchant?.purposeStatement.orEmpty(),
                session = requireNotNull(accountSharingClaims?.session?.let {
                    // Only sessionId, flowId and pickupReferenceId are copied into the repository
                    // Session. The session is checked for null before the account and the verified
                    // details.
                    Session(it.sessionId, it.flowId, it.pickupReferenceId)
                }),
                selectedAccounts = requireNotNull(getSelectedAccounts()),
                verifiedExtendedClaimDetails = requireNotNull(getVerifiedExtendedClaimDetails()),
                approvedClaims = getApprovedClaims(),
                hasGivenConsent = hasGivenConsent
            )
        )
    }

    /**
     * The repository's eligibility error page content is mapped by the separate error mapper, not
     * the model mapper.
     */
    override suspend fun getDigitalIdentityErrorContent(): DigitalIdentityErrorModel {
        return digitalIdentityErrorMapper.mapToDigitalIdentityErrorPagesContent(
            repository.getEligibilityErrorPagesContent(),
        )
    }

    override suspend fun getConsentId(
        merchantName: String?,
        purposeStatement: String?,
        approvedClaims: List<String>?
    ): ConsentIdModel {
        // Null merchant name and purpose become empty strings, and a null claims list becomes an
        // empty list. None of this touches the stored claims.
        return mapper.mapToConsentID(
            repository.getConsentId(
                merchantName.orEmpty(),
                purposeStatement.orEmpty(),
                approvedClaims.orEmpty()
            )
        )
    }

    override suspend fun getClient(clientId: String?): DigitalIdentityPartnerNameModel {
        // A null clientId is sent as an empty string.
        return mapper.mapToDigitalIdentityPartner(repository.getDigitalIdentityPartner(clientId.orEmpty()))
    }

    override suspend fun getKycCaseId(): KycRefreshCaseIdModel {
        // Calls the repository and maps the KYC case id with no stored state involved.
        return mapper.mapToKycCaseId(repository.getKycCaseId())
    }

    override suspend fun getKycStatus(caseId: Long): KycRefreshStatusModel {
        // The caseId is passed unchanged. It normally comes from getKycCaseId, but nothing here
        // enforces that.
        return mapper.mapToKycStatus(repository.getKycStatus(caseId))
    }

    override suspend fun webFlowConsent(
        sessionId: String?,
        hasGivenConsent: Boolean?,
        approvedClaims: List<String>?,
    ): WebFlowResponse {
        // Unlike accountWebFlowConsent, the session and claims come from the arguments, not from
        // stored state. hasGivenConsent is forwarded as is, null included.
        val consentResponse = mapper.mapToConsentID(
            repository.webFlowConsent(
                sessionId.orEmpty(),
                approvedClaims.orEmpty(),
                hasGivenConsent
            )
        )
        return consentResponse
    }

    override suspend fun sendUserConsent(
        sessionId: String?,
        consentId: String?,
        flowId: String?,
        pickupReferenceId: String?,
        approvedClaims: List<String?>?,
        hasGivenConsent: Boolean?
    ): CaptureConsentResponse {
        // Null entries are dropped from approvedClaims, so listOf("a", null) becomes ["a"], and a
        // null list becomes empty. The four id strings default to empty.
        val consentResponse = mapper.mapToCaptureConsentResponse(
            repository.sendUserConsent(
                sessionId.orEmpty(),
                consentId.orEmpty(),
                flowId.orEmpty(),
                pickupReferenceId.orEmpty(),
                approvedClaims.orEmpty().filterNotNull(),
                hasGivenConsent
            )
        )
        return consentResponse
    }

    override suspend fun getUserConsentContent(): UserConsentContent {
        // Maps the repository's consent screen content straight to the business model, independent
        // of the stored claims.
        return mapper.mapNetworkModelToBusinessModel(
            repository.getUserConsentContent()
        )
    }
}
