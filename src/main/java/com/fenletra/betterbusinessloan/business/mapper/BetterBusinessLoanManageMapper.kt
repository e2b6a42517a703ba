/*
 * Turns an AEM manage-loan content response into display content, filling any missing label from
 * the locally provided manage flow content, and resolves raw repayment and rate keys to their
 * labels. mapToManageDetails builds three sections, and each section mapper prefers the response
 * value and falls back field by field to the matching field of contentProvider.manageFlowContent.
 * If neither source has a value, requireNotNull throws IllegalArgumentException and the whole
 * mapping fails. The three get lookups take an already mapped ProductInfoSectionContent, lowercase
 * the incoming key and return the matching label or null.
 */
package com.fenletra.betterbusinessloan.business.mapper

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider
import com.fenletra.betterbusinessloan.business.enums.RateOfInterestType
import com.fenletra.betterbusinessloan.business.enums.RepaymentAmountFrequencyType
import com.fenletra.betterbusinessloan.business.enums.RepaymentType
import com.fenletra.betterbusinessloan.business.model.BetterBusinessLoanManageAemContent
import com.fenletra.betterbusinessloan.business.model.ErrorContent
import com.fenletra.betterbusinessloan.business.model.LabelInterestRateTypeContent
import com.fenletra.betterbusinessloan.business.model.ManageLoanSectionContent
import com.fenletra.betterbusinessloan.business.model.ProductInfoSectionContent
import com.fenletra.betterbusinessloan.business.model.ValueRepaymentFrequencyContent
import com.fenletra.betterbusinessloan.business.model.ValueRepaymentTypeContent
import com.fenletra.betterbusinessloan.data.model.BetterBusinessLoanManageAemContentResponse
import com.fenletra.betterbusinessloan.data.model.ErrorResponse
import com.fenletra.betterbusinessloan.data.model.LabelInterestRateType
import com.fenletra.betterbusinessloan.data.model.ManageLoanSection
import com.fenletra.betterbusinessloan.data.model.ProductInfoSection
import com.fenletra.betterbusinessloan.data.model.ValueRepaymentAmountFrequency
import com.fenletra.betterbusinessloan.data.model.ValueRepaymentType
import javax.inject.Inject

/**
 * Holds no state of its own; every fallback comes from contentProvider, so its manageFlowContent
 * must supply each label that a response may omit.
 */
internal class BetterBusinessLoanManageMapper @Inject constructor(private val contentProvider: BetterBusinessLoanContentProvider) {
    /**
     * These getters re-read contentProvider.manageFlowContent on every access instead of storing
     * it, so fallbacks follow whatever the provider holds at call time.
     */
    private val errorLocalContent
        get() = contentProvider.manageFlowContent.errorScreen

    private val labelInterestRateType
        get() = contentProvider.manageFlowContent.productInfoSection.labelInterestRateType

    private val manageSectionContent
        get() = contentProvider.manageFlowContent.manageLoanSection

    private val productInfoContent
        get() = contentProvider.manageFlowContent.productInfoSection

    private val valueRepaymentAmountFrequency
        get() = contentProvider.manageFlowContent.productInfoSection.valueRepaymentAmountFrequency

    private val valueRepaymentType
        get() = contentProvider.manageFlowContent.productInfoSection.valueRepaymentType

    /**
     * Arguments are positional: product info, then manage loan section, then error screen; any
     * label missing from both sources makes this call throw IllegalArgumentException.
     */
    fun mapToManageDetails(response: BetterBusinessLoanManageAemContentResponse): BetterBusinessLoanManageAemContent {
        return BetterBusinessLoanManageAemContent(
            mapToProductInfoSectionContent(response.productInfoSection),
            mapToManageLoanSectionContent(response.manageLoanSection),
            mapToErrorContent(response.errorScreen)
        )
    }

    /**
     * Treats null and an empty string alike so the following elvis fallback applies to both; a
     * non-empty value such as "Fixed" is returned unchanged.
     */
    private fun checkIfNotNull(value: String?): String? {
        return if (value.isNullOrEmpty()) null else value
    }

    /**
     * Falls back per field to the local error screen; there is no checkIfNotNull step here, so an
     * empty title from the response is kept as is.
     */
    private fun mapToErrorContent(errorResponse: ErrorResponse?): ErrorContent {
        return ErrorContent(
            labelTitle = requireNotNull(errorResponse?.labelTitle ?: errorLocalContent.labelTitle),
            labelSubTitle = requireNotNull(errorResponse?.labelSubTitle ?: errorLocalContent.labelSubTitle),
        )
    }

    /**
     * A null labelInterestRateType, or a null or empty field, takes the local label; the parameter
     * shadows the property, hence this.labelInterestRateType for the fallback.
     */
    private fun mapToLabelInterestRateType(labelInterestRateType: LabelInterestRateType?): LabelInterestRateTypeContent {
        return LabelInterestRateTypeContent(
            fixed = requireNotNull(checkIfNotNull(
                labelInterestRateType?.fixed
            ) ?: this.labelInterestRateType.fixed),

            variable = requireNotNull(checkIfNotNull(
                labelInterestRateType?.variable
            ) ?: this.labelInterestRateType.variable)
        )
    }

    /**
     * A null section falls back field by field, as does any null label; an empty label from the
     * response passes through unchanged.
     */
    private fun mapToManageLoanSectionContent(manageLoanResponse: ManageLoanSection?): ManageLoanSectionContent {
        return ManageLoanSectionContent(
            labelTitle = requireNotNull(manageLoanResponse?.labelTitle ?: manageSectionContent.labelTitle),
            labelViewStatements = requireNotNull(manageLoanResponse?.labelViewStatements
                ?: manageSectionContent.labelViewStatements),
            labelChatWithUs = requireNotNull(manageLoanResponse?.labelChatWithUs
                ?: manageSectionContent.labelChatWithUs),
            labelExploreBusinessLoans = requireNotNull(manageLoanResponse?.labelExploreBusinessLoans
                ?: manageSectionContent.labelExploreBusinessLoans),
        )
    }

    /**
     * Two levels of fallback: a null section returns the local productInfoSection whole, while a
     * present section is mapped field by field with checkIfNotNull plus local values.
     */
    private fun mapToProductInfoSectionContent(productInfoResponse: ProductInfoSection?): ProductInfoSectionContent =
        productInfoResponse?.let {
            // The nested mappers receive possibly null sub-objects and apply their own per-field
            // fallback.
            ProductInfoSectionContent(
                labelProductName = requireNotNull(checkIfNotNull(it.labelProductName) ?: productInfoContent.labelProductName),
                labelRepaymentType = requireNotNull(checkIfNotNull(it.labelRepaymentType) ?: productInfoContent.labelRepaymentType),
                labelRepaymentAmount = requireNotNull(checkIfNotNull(it.labelRepaymentAmount) ?: productInfoContent.labelRepaymentAmount),
                labelNextRepaymentDate = requireNotNull(checkIfNotNull(it.labelNextRepaymentDate) ?: productInfoContent.labelNextRepaymentDate),
                valueRepaymentType = mapToValueRepaymentType(it.valueRepaymentType),
                valueRepaymentAmountFrequency = mapToValueRepaymentAmountFrequency(it.valueRepaymentAmountFrequency),
                labelInterestRateType = mapToLabelInterestRateType(it.labelInterestRateType),
                labelMinimumRequired = requireNotNull(checkIfNotNull(it.labelMinimumRequired) ?: productInfoContent.labelMinimumRequired)
            )
        } ?: localManageData.productInfoSection

    /**
     * Each of the six labels resolves independently, so a response with only monthly set keeps it
     * and takes the other five from local content.
     */
    private fun mapToValueRepaymentAmountFrequency(valueRepaymentFrequency: ValueRepaymentAmountFrequency?): ValueRepaymentFrequencyContent {
        return ValueRepaymentFrequencyContent(
            weekly = requireNotNull(checkIfNotNull(valueRepaymentFrequency?.weekly) ?: valueRepaymentAmountFrequency.weekly),
            fortnightly = requireNotNull(checkIfNotNull(
                valueRepaymentFrequency?.fortnightly
            ) ?: valueRepaymentAmountFrequency.fortnightly),
            monthly = requireNotNull(checkIfNotNull(valueRepaymentFrequency?.monthly) ?: valueRepaymentAmountFrequency.monthly),
            halfYearly = requireNotNull(checkIfNotNull(
                valueRepaymentFrequency?.halfYearly
            ) ?: valueRepaymentAmountFrequency.halfYearly),
            quarterly = requireNotNull(checkIfNotNull(
                valueRepaymentFrequency?.quarterly
            ) ?: valueRepaymentAmountFrequency.quarterly),
            yearly = requireNotNull(checkIfNotNull(valueRepaymentFrequency?.yearly) ?: valueRepaymentAmountFrequency.yearly)
        )
    }

    /**
     * The parameter shadows the valueRepaymentType property, so local fallbacks are reached
     * through this.valueRepaymentType.
     */
    private fun mapToValueRepaymentType(valueRepaymentType: ValueRepaymentType?): ValueRepaymentTypeContent {
        return ValueRepaymentTypeContent(
            interestOnly = requireNotNull(checkIfNotNull(valueRepaymentType?.interestOnly) ?: this.valueRepaymentType.interestOnly),
            principalPlusInterest = requireNotNull(checkIfNotNull(
                valueRepaymentType?.principalPlusInterest
            ) ?: this.valueRepaymentType.principalPlusInterest),
            principalAndInterest = requireNotNull(checkIfNotNull(
                valueRepaymentType?.principalAndInterest
            ) ?: this.valueRepaymentType.principalAndInterest),
            principalAndInterestAndFees = requireNotNull(checkIfNotNull(
                valueRepaymentType?.principalAndInterestAndFees
            ) ?: this.valueRepaymentType.principalAndInterestAndFees)
        )

    }

    /**
     * Lowercases the key before matching, so "Weekly" and "WEEKLY" both select the weekly label; a
     * null key, an unknown key or null content all give null.
     */
    fun getAmountFrequency(amountFrequency: String?, productInfoItemsContent: ProductInfoSectionContent?): String? =
        when (amountFrequency?.lowercase()) {
            RepaymentAmountFrequencyType.WEEKLY.frequencyType ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.weekly

            RepaymentAmountFrequencyType.FORTNIGHTLY.frequencyType ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.fortnightly

            RepaymentAmountFrequencyType.MONTHLY.frequencyType ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.monthly

            RepaymentAmountFrequencyType.QUARTERLY.frequencyType ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.quarterly

            // The enum key halfYearly is mixed case, so it is lowercased to halfyearly here to
            // match the lowercased input; without this no input could reach this branch.
            RepaymentAmountFrequencyType.HALF_YEARLY.frequencyType.lowercase() ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.halfYearly

            RepaymentAmountFrequencyType.YEARLY.frequencyType ->
                productInfoItemsContent?.valueRepaymentAmountFrequency?.yearly

            else -> {
                null
            }
        }

    /**
     * Public view of the raw local content, also used whole as the product info fallback; it is
     * read on each access, not stored.
     */
    val localManageData: BetterBusinessLoanManageAemContent get() = contentProvider.manageFlowContent

    /**
     * For example "Variable" becomes "variable" and returns labelInterestRateType.variable; any
     * other key returns null.
     */
    fun getRateOfInterestType(rateOfInterestKey: String?, productInfoItemsContent: ProductInfoSectionContent?): String? =
        when (rateOfInterestKey?.lowercase()) {
            RateOfInterestType.FIXED.rateOfInterest ->
                productInfoItemsContent?.labelInterestRateType?.fixed

            RateOfInterestType.VARIABLE.rateOfInterest ->
                productInfoItemsContent?.labelInterestRateType?.variable

            else -> {
                null
            }
        }

    /**
     * Both sides are lowercased, so "PrincipalAndInterest" and the key principalAndInterest both
     * become principalandinterest; the plus and and keys differ, so their branches never overlap.
     */
    fun getRepaymentType(repaymentType: String?, productInfoItemsContent: ProductInfoSectionContent?): String? =
        when (repaymentType?.lowercase()) {
            RepaymentType.INTEREST_ONLY.repaymentType.lowercase() ->
                productInfoItemsContent?.valueRepaymentType?.interestOnly

            RepaymentType.PRINCIPAL_AND_INTEREST.repaymentType.lowercase() ->
                productInfoItemsContent?.valueRepaymentType?.principalAndInterest

            RepaymentType.PRINCIPAL_PLUS_INTEREST.repaymentType.lowercase() ->
                productInfoItemsContent?.valueRepaymentType?.principalPlusInterest

            RepaymentType.PRINCIPAL_AND_INTEREST_AND_FEES.repaymentType.lowercase() ->
                productInfoItemsContent?.valueRepaymentType?.principalAndInterestAndFees

            else -> {
                null
            }
        }

}
