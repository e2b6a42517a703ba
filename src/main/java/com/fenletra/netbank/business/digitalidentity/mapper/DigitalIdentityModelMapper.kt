/*
 * Converts digital identity network responses into business models, with one public method per
 * response type and private helpers for nested objects. Two null rules run through it. Optional
 * nested objects become null through let. Required fields go through checkNotNull, which throws
 * IllegalStateException, or requireNotNull, which throws IllegalArgumentException. One missing
 * required field therefore fails the whole mapping instead of producing a partial model. Claim
 * lists missing from a response become empty lists. Some names are overloaded and chosen by
 * parameter type, such as mapNetworkModelToBusinessModel, mapToConsentID and mapConfirmationAlert.
 * The class has no fields, so it holds no state between calls.
 */
package com.fenletra.netbank.business.digitalidentity.mapper

import com.fenletra.digtalidentity.data.service.digiid.model.Claims
import com.fenletra.digtalidentity.data.service.digiid.model.ClaimsData
import com.fenletra.digtalidentity.data.service.digiid.model.Merchant
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountConfirmationAlert
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountSharingContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountsClaimData
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAuthOnly
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkButtonDetails
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkCaptureConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkClaimsData
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConfirmationAlert
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentClaims
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentIDResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkCustomerClaimData
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkDigitalIdentityPartnerResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycCaseIdResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycStatusResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentActionButton
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.Session
import com.fenletra.digtalidentity.data.service.digiid.model.UserContent
import com.fenletra.digtalidentity.data.service.digiid.model.VerifiedExtendedClaimDetails
import com.fenletra.netbank.business.digitalidentity.model.Account
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingConfirmationAlert
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.business.digitalidentity.model.ButtonDetails
import com.fenletra.netbank.business.digitalidentity.model.CaptureConsentResponse
import com.fenletra.netbank.business.digitalidentity.model.ClaimsList
import com.fenletra.netbank.business.digitalidentity.model.ConfirmationAlert
import com.fenletra.netbank.business.digitalidentity.model.ConsentContentResponse
import com.fenletra.netbank.business.digitalidentity.model.ConsentIdModel
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityPartnerNameModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshCaseIdModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshStatusModel
import com.fenletra.netbank.business.digitalidentity.model.MerchantData
import com.fenletra.netbank.business.digitalidentity.model.SessionData
import com.fenletra.netbank.business.digitalidentity.model.UserClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentActionButton
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentContent
import com.fenletra.netbank.business.digitalidentity.model.VerifiedExtendedClaimData
import com.fenletra.netbank.business.digitalidentity.model.WebFlowResponse
import javax.inject.Inject

/**
 * Maps Digital Identity program API response to model
 */
class DigitalIdentityModelMapper @Inject constructor() {

    /**
     * Only statusCode is required; it is converted with toLong after the null check. A missing
     * isWebJourney defaults to false, while isEligible and isAuthOnlyFlow pass through unchanged.
     * Claims, merchant, session, customer claim data and verified claim data each become null when
     * absent instead of failing.
     */
    fun mapToUserConsentClaims(response: NetworkConsentClaims): UserConsentClaims {
        return with(response) {
            UserConsentClaims(
                claims = mapClaimsModelToBusinessModel(claims),
                merchant = mapMerchantModelToBusinessModel(merchant),
                session = mapSessionModelToBusinessModel(session),
                isEligible = isEligible,
                reasonCode = reasonCode,
                statusCode = requireNotNull(statusCode).toLong(),
                resumeURL = resumeUrl,
                errorDescription = errorDescription,
                isAuthOnlyFlow = isAuthOnlyFlow,
                isWebJourney = isWebJourney ?: false,
                customerClaimData = mapCustomerClaimDataModelToBusinessModel(customerClaimData),
                verifiedClaimData = mapVerifiedExtendedClaimsToBusinessModel(verifiedExtendedClaimDetails)
            )
        }
    }

    /**
     * Every text field is required. Each button goes through the button overload, which itself
     * requires a label and actionUrl, so a missing button also throws. A missing claimsMapping
     * becomes an empty list. mapAuthOnlyResponse returns null for an absent authOnly, and the
     * outer checkNotNull then makes that section mandatory here.
     */
    fun mapNetworkModelToBusinessModel(response: NetworkUserConsentContent): UserConsentContent {
        return with(response) {
            UserConsentContent(
                partnerLogo = checkNotNull(partnerLogo),
                shareDetailsTitle = checkNotNull(shareDetailsTitle),
                shareDetailsDescriptionWithPurpose = checkNotNull(shareDetailsDescriptionWithPurpose),
                consentListHeading = checkNotNull(consentListHeading),
                checkUserDetailsTitle = checkNotNull(checkUserDetailsTitle),
                checkNowButton = mapNetworkModelToBusinessModel(checkNowButton),
                partnerPrivacyPolicyDisclaimer = checkNotNull(partnerPrivacyPolicyDisclaimer),
                partnerPrivacyPolicyButton = mapNetworkModelToBusinessModel(partnerPrivacyPolicyButton),
                cbaPrivacyPolicyButton = mapNetworkModelToBusinessModel(cbaPrivacyPolicyButton),
                shareDetailsDisclaimer = checkNotNull(shareDetailsDisclaimer),
                primaryButton = mapNetworkModelToBusinessModel(primaryButton),
                secondaryButton = mapNetworkModelToBusinessModel(secondaryButton),
                claimsMapping = mapClaimsNetworkToBusinessModel(claimsMapping),
                authOnly = checkNotNull(mapAuthOnlyResponse(authOnly))
            )
        }
    }

    /**
     * The content list must be present. An empty list is allowed and maps to an empty
     * AccountSharingUserContent list.
     */
    fun mapToAccountSharingUserConsent(accountSharingUserConsent: NetworkAccountSharingContent):
        AccountSharingUserContent {
        return AccountSharingUserContent(mapAccountSharingContent(checkNotNull(accountSharingUserConsent.content)))
    }

    /**
     * Throws IllegalStateException when brandCode is missing, so the model always carries a
     * non-null partner brand code.
     */
    fun mapToDigitalIdentityPartner(response: NetworkDigitalIdentityPartnerResponse):
        DigitalIdentityPartnerNameModel {
        return DigitalIdentityPartnerNameModel(checkNotNull(response.brandCode))
    }

    /**
     * consentID is passed through without a null check. This shares its name with the
     * NetworkWebFlowConsentResponse overload below, and Kotlin picks one by argument type.
     */
    fun mapToConsentID(response: NetworkConsentIDResponse): ConsentIdModel {
        return ConsentIdModel(consentID = (response.consentID))
    }
    /**
     * redirectTo and errorDescription may be null, but statusCode must be present and is converted
     * with toLong.
     */
    fun mapToCaptureConsentResponse(response: NetworkCaptureConsentResponse): CaptureConsentResponse {
        return with(response) {
            CaptureConsentResponse(
                redirectTo = redirectTo,
                errorDescription = errorDescription,
                statusCode = checkNotNull(statusCode).toLong()
            )
        }
    }
    /**
     * caseId is required and converted with toLong, so the model's case ID is never null.
     */
    fun mapToKycCaseId(response: NetworkKycCaseIdResponse): KycRefreshCaseIdModel {
        return KycRefreshCaseIdModel(kycCaseID = checkNotNull(response.caseId).toLong())
    }

    /**
     * status is required, so the KYC status model never carries a null status.
     */
    fun mapToKycStatus(response: NetworkKycStatusResponse): KycRefreshStatusModel {
        return KycRefreshStatusModel(kycStatus = checkNotNull(response.status))
    }

    /**
     * Overload of mapToConsentID for web-flow responses. It copies responseCode as is and does no
     * null check.
     */
    fun mapToConsentID(response: NetworkWebFlowConsentResponse): WebFlowResponse {
        return WebFlowResponse(responseCode = response.responseCode)
    }

    /**
     * An absent session maps to null. When present, its three identifiers are copied without
     * checks, so any of them may still be null.
     */
    private fun mapSessionModelToBusinessModel(response: Session?): SessionData? {
        return response?.let {
            SessionData(
                sessionId = it.sessionId,
                flowId = it.flowId,
                pickupReferenceId = it.pickupReferenceId
            )
        }
    }

    /**
     * Each entry must have both key and value, so one incomplete entry throws for the whole list.
     * A null list returns an empty list; for example, two complete entries yield two UserClaims in
     * the same order.
     */
    private fun mapClaimsNetworkToBusinessModel(networkResponse: List<ClaimsData>?): List<UserClaims> {
        return networkResponse?.map {
            UserClaims(
                claimName = checkNotNull(it.key),
                claimValue = checkNotNull(it.value)
            )
        } ?: listOf()
    }

    /**
     * An absent claims object maps to null; the identified and verified claim collections are
     * copied unchanged.
     */
    private fun mapClaimsModelToBusinessModel(response: Claims?): ClaimsList? {
        return response?.let {
            ClaimsList(
                identifiedClaims = it.identifiedClaims,
                verifiedClaims = it.verifiedClaims
            )
        }
    }

    /**
     * The parameter is nullable, but a null button fails the label check and throws
     * IllegalStateException, so every button passed here is effectively mandatory. Only
     * accessibilityText may be missing.
     */
    private fun mapNetworkModelToBusinessModel(networkResponse: NetworkUserConsentActionButton?):
        UserConsentActionButton {
        return UserConsentActionButton(
            label = checkNotNull(networkResponse?.label),
            accessibilityText = networkResponse?.accessibilityText,
            actionUrl = checkNotNull(networkResponse?.actionUrl)
        )
    }

    /**
     * Copies the merchant fields unchecked; the network field purpose becomes purposeStatement.
     */
    private fun mapMerchantModelToBusinessModel(response: Merchant?): MerchantData? {
        return response?.let {
            MerchantData(
                name = it.name,
                logoUrl = it.logoUrl,
                privacyUrl = it.privacyUrl,
                purposeStatement = it.purpose
            )
        }
    }

    /**
     * Optional claims reuse the mandatory-claims helper because both lists have the
     * NetworkClaimsData shape. Either list, when missing, becomes empty, while a missing accounts
     * block stays null.
     */
    private fun mapCustomerClaimDataModelToBusinessModel(response: NetworkCustomerClaimData?):
        CustomerClaimData? {
        return response?.let {
            CustomerClaimData(
                mandatoryClaimsData = mapMandatoryClaimDataModelToBusinessModel(it.mandatoryClaimsData),
                optionalClaimsData = mapMandatoryClaimDataModelToBusinessModel(it.optionalClaimsData),
                accountsClaimData = mapAccountsClaimData(it.accountsClaimData)
            )
        }
    }

    /**
     * Returns null when the verified extended claim details are absent; trustFramework and the
     * claims are copied unchanged.
     */
    private fun mapVerifiedExtendedClaimsToBusinessModel(response: VerifiedExtendedClaimDetails?):
        VerifiedExtendedClaimData? {
        return response?.let {
            VerifiedExtendedClaimData(
                trustFramework = it.trustFramework,
                verifiedExtendedClaims = it.verifiedExtendedClaims
            )
        }
    }

    /**
     * Returns the business ClaimsData type by its full name because an imported network class is
     * also named ClaimsData. Entry fields are copied without null checks, and a null list becomes
     * empty.
     */
    private fun mapMandatoryClaimDataModelToBusinessModel(response: List<NetworkClaimsData>?):
        List<com.fenletra.netbank.business.digitalidentity.model.ClaimsData> {
        return response?.map {
            com.fenletra.netbank.business.digitalidentity.model.ClaimsData(
                claimName = it.claimName,
                claimValue = it.claimValue,
                claimDisplayText = it.claimDisplayText
            )
        } ?: listOf()
    }

    /**
     * Unlike the claim lists, a missing accounts list stays null here rather than becoming empty.
     * Each account present is copied field by field with no checks.
     */
    private fun mapAccountsClaimData(accountsClaimData: NetworkAccountsClaimData?): AccountsClaimData? {
        return accountsClaimData?.let {
            AccountsClaimData(
                claimName = it.claimName,
                accountSharingReasonCode = it.accountSharingReasonCode,
                accounts = it.accounts?.map { account ->
                    Account(
                        beneficiaryName = account.beneficiaryName,
                        balance = account.balance,
                        nickname = account.nickname,
                        number = account.number,
                        accountNumber = account.accountNumber,
                        bsb = account.bsb,
                        accountType = account.accountType,
                        productCode = account.productCode
                    )
                }
            )
        }
    }

    /**
     * Mappers for Content
     */
    private fun mapAccountSharingContent(content: List<UserContent>): List<ConsentContentResponse> {
        // pageKey and heading are required in every entry. Subheading, description, the three
        // buttons and the confirmation alert may be absent, and absent buttons or a missing alert
        // become null.
        return content.map {
            ConsentContentResponse(
                pageKey = checkNotNull(it.pageKey),
                heading = checkNotNull(it.heading),
                subHeading = it.subHeading,
                description = it.description,
                buttonTertiaryFirst = mapButton(it.buttonTertiaryFirst),
                buttonPrimary = mapButton(it.buttonPrimary),
                buttonTertiarySecond = mapButton(it.buttonTertiarySecond),
                confirmationAlert = mapConfirmationAlert(it.confirmationAlert)
            )
        }
    }

    private fun mapButton(
        buttonDetails: NetworkButtonDetails?
    ):
        ButtonDetails? {
        // An absent button maps to null. A present button must have both label and
        // accessibilityText, while description and actionUrl stay optional.
        return buttonDetails?.let {
            ButtonDetails(
                label = checkNotNull(it.label),
                description = it.description,
                accessibilityText = checkNotNull(it.accessibilityText),
                actionUrl = it.actionUrl
            )
        }
    }

    private fun mapConfirmationAlert(confirmationAlert: NetworkAccountConfirmationAlert?):
        AccountSharingConfirmationAlert? {
        // Account-sharing variant: an absent alert is allowed, but a present one must carry all
        // four texts.
        return confirmationAlert?.let {
            AccountSharingConfirmationAlert(
                title = checkNotNull(it.title),
                message = checkNotNull(it.message),
                affirmativeActionMessage = checkNotNull(it.affirmativeActionMessage),
                dismissiveActionMessage = checkNotNull(it.dismissiveActionMessage)
            )
        }
    }

    /**
     * Overload used by the auth-only mapping. An absent alert returns null, which
     * mapAuthOnlyResponse then rejects. dismissiveActionTitle is the only optional field.
     */
    private fun mapConfirmationAlert(networkResponse: NetworkConfirmationAlert?): ConfirmationAlert? {
        return networkResponse?.let { data ->
            ConfirmationAlert(
                title = checkNotNull(data.title),
                description = checkNotNull(data.description),
                affirmativeActionMessage = checkNotNull(data.affirmativeActionMessage),
                dismissiveActionTitle = data.dismissiveActionTitle
            )
        }
    }

    /**
     * An absent section returns null; the caller decides whether that is allowed. When present,
     * all five texts, the three buttons (through the button overload) and the confirmation alert
     * are required, so any gap throws IllegalStateException.
     */
    private fun mapAuthOnlyResponse(response: NetworkAuthOnly?): AuthOnly? {
        return response?.let {
            AuthOnly(
                heading = checkNotNull(it.heading),
                subheading = checkNotNull(it.subheading),
                description = checkNotNull(it.description),
                personalDetailsHeader = checkNotNull(it.personalDetailsHeader),
                personalDetailsDescription = checkNotNull(it.personalDetailsDescription),
                buttonCancel = mapNetworkModelToBusinessModel(it.buttonCancel),
                cbaPrivacyPolicyButton = mapNetworkModelToBusinessModel(it.cbaPrivacyPolicyButton),
                authenticateButton = mapNetworkModelToBusinessModel(it.authenticateButton),
                confirmationAlert = checkNotNull(mapConfirmationAlert(it.confirmationAlert))
            )
        }
    }
}
