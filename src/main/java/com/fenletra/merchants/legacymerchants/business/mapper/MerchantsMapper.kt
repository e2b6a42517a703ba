/*
 * Converts data-layer service responses into the business-domain objects used by the merchant
 * features, and decides which response fields must be present. Each method reads one response type
 * and builds its domain counterpart. Required fields are unwrapped with an elvis that throws
 * IllegalArgumentException("Required value was null."), while optional ones are copied through as
 * nullable values. As a result, a missing required field fails at mapping time instead of becoming
 * a null further on.
 */
package com.fenletra.merchants.legacymerchants.business.mapper

import com.fenletra.merchants.legacymerchants.business.domain.MerchantEligibility
import com.fenletra.merchants.legacymerchants.business.domain.MerchantInEligibilityContent
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTermsConditions
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsStatement
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceRequestInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantServiceResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementListResponse
import javax.inject.Inject

/**
 * The class takes no constructor arguments and has no fields, so one injected instance can be
 * shared and its methods can be called in any order.
 */
class MerchantsMapper @Inject constructor() {
    /**
     * Returns the reference id held in the response's data. The data object is read without a null
     * check, and only a null referenceId triggers the exception.
     */
    fun mapMerchantServiceResponse(response: MerchantServiceResponse): String =
        response.data.referenceId ?: throw IllegalArgumentException("Required value was null.")

    /**
     * All eleven fields are mandatory. Named arguments are evaluated in the order written, so when
     * several are null the exception comes from the first one listed (termsConditionsAcknowledge),
     * and the later fields are never checked.
     */
    fun mapToTermsConditions(response: MerchantTermsConditionsResponse): MerchantTermsConditions {
        // with(response) lets each argument read the response's properties without qualification.
        // Because with is inline, the return inside its lambda returns from mapToTermsConditions
        // itself.
        with(response) {
            return MerchantTermsConditions(
                termsConditionsAcknowledge = termsConditionsAcknowledge ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsCancel = termsConditionsCancel ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsTrailer = termsConditionsTrailer ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsList = termsConditionsList ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsAttestationList = termsConditionsAttestationList ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsParagraph = termsConditionsParagraph ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsAttestation = termsConditionsAttestation ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsHeader = termsConditionsHeader ?: throw IllegalArgumentException("Required value was null."),
                attestationVersion = attestationVersion ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsConfirm = termsConditionsConfirm ?: throw IllegalArgumentException("Required value was null."),
                termsConditionsAttestationSubList = termsConditionsAttestationSubList ?: throw IllegalArgumentException("Required value was null."),
            )
        }
    }

    /**
     * A nullable response is accepted but still fails when null: response?.isClosureEligible is
     * then null, and the elvis throws. Only isClosureEligible is required. The error code, phone,
     * email, business name and both terminal lists pass through and may be null.
     */
    fun mapToMerchantClosureEligibilityInfo(response: com.fenletra.merchants.legacymerchants.data.services.model.MerchantClosureEligibilityInfo?): com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureEligibilityInfo {
        return com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureEligibilityInfo(
            isClosureEligible = response?.isClosureEligible ?: throw java.lang.IllegalArgumentException("Required value was null."),
            ineligibleErrorCode = response?.ineligibleErrorCode,
            phoneNumber = response?.phoneNumber,
            email = response?.email,
            businessName = response?.businessName,
            terminalList = response?.terminalList,
            ineligibleTerminalList = response?.ineligibleTerminalList
        )
    }

    /**
     * This follows the same pattern as the eligibility mapping: a null response or a null
     * hasOpenRequest throws. referenceNumber and creationDate come from the nested requestData.
     * For example, hasOpenRequest = false with no requestData gives a result with both of those
     * fields null.
     */
    fun mapToMerchantClosureInfo(response: MerchantServiceRequestInfo?): com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureRequestInfo {
        return com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureRequestInfo(
            hasOpenRequest = response?.hasOpenRequest ?: throw java.lang.IllegalArgumentException("Required value was null."),
            referenceNumber = response?.requestData?.referenceNumber,
            creationDate = response?.requestData?.creationDate
        )
    }

    /**
     * All four display fields are required, and a null in any of them throws before the object is
     * built.
     */
    fun mapToInEligibilityContent(response: MerchantInEligibilityContentResponse) = MerchantInEligibilityContent(
        contactNumber = response.contactNumber ?: throw java.lang.IllegalArgumentException("Required value was null."),
        messageHeader = response.messageHeader ?: throw java.lang.IllegalArgumentException("Required value was null."),
        messageBody = response.messageBody ?: throw java.lang.IllegalArgumentException("Required value was null."),
        buttonTitle = response.buttonTitle ?: throw java.lang.IllegalArgumentException("Required value was null.")
    )

    /**
     * The expression body infers a List<MerchantTerminalRefundLimit> result. A null
     * refundLimitItems throws, and an empty list maps to an empty list. One item missing any of
     * its six fields makes the whole call throw, so a partial list is never returned.
     */
    fun mapToTerminalRefundLimit(response: MerchantTerminalRefundLimitResponse) =
        response.refundLimitItems?.map {
            MerchantTerminalRefundLimit(
                terminalId = it.terminalId ?: throw java.lang.IllegalArgumentException("Required value was null."),
                dailyRefundLimitAmount = it.dailyRefundLimitAmount?.toInt() ?: throw java.lang.IllegalArgumentException("Required value was null."),
                remainingRefundLimit = it.remainingRefundLimit?.toDouble() ?: throw java.lang.IllegalArgumentException("Required value was null."),
                dailyRefundLimitCount = it.dailyRefundLimitCount?.toInt() ?: throw java.lang.IllegalArgumentException("Required value was null."),
                remainingRefundCount = it.remainingRefundCount?.toInt() ?: throw java.lang.IllegalArgumentException("Required value was null."),
                maxAmountPerRefund = it.maxAmountPerRefund?.toInt() ?: throw java.lang.IllegalArgumentException("Required value was null.")
            )
        } ?: throw java.lang.IllegalArgumentException("Required value was null.")

    /**
     * Preserves the response's year order and the statement order within each year. For example,
     * two years with three statements each yield two MerchantsYearlyStatements holding three
     * MerchantsStatement each. Only yearlyStatements itself is null-checked; year, each statements
     * list and the statement fields are copied without checks.
     */
    fun mapMerchantStatementResponse(response: MerchantsStatementListResponse): List<MerchantsYearlyStatements> {
        return response.data.yearlyStatements?.map { yearlyStatements ->
            MerchantsYearlyStatements(
                year = yearlyStatements.year,
                statements = yearlyStatements.statements.map { statement ->
                    MerchantsStatement(
                        statementIdentifier = statement.statementIdentifier,
                        statementDate = statement.statementDate
                    )
                }
            )
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * isUserEligible is required. The elvis that throws when eligibility is null also lets the
     * compiler treat eligibility as non-null afterwards, which is why isDeclarationAccepted is
     * read without ?. and passed through unchecked.
     */
    fun mapToMerchantEligibility(response: MerchantEligibilityResponse): MerchantEligibility {
        return with(response) {
            MerchantEligibility(
                isUserEligible = eligibility?.isUserEligible ?: throw IllegalArgumentException("Required value was null."),
                isDeclarationAccepted = eligibility.isDeclarationAccepted
            )
        }
    }
}
