/*
 * Turns a PropertyInfoResponse content payload into the PropertyInfoContent model, and fails fast
 * on any missing field. mapPropertyInfoContent is the single entry point. It builds the frequency
 * label map first, then calls one private mapper per section, and hands the same map to both the
 * loan aggregate and the loan details content. Every field read goes through requireNotNull, so
 * one null anywhere throws IllegalArgumentException and no partial content is returned. Product
 * codes are the only list that is turned into a lookup map.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.homehubinlife.business.model.Frequency
import com.fenletra.homehubinlife.business.model.LoanAggregateContent
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.MyHomeComingSoonContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.data.dto.content.HLSProductCodeMapper
import com.fenletra.homehubinlife.data.dto.content.LoanAggregateInfo
import com.fenletra.homehubinlife.data.dto.content.LoanDetailsInfo
import com.fenletra.homehubinlife.data.dto.content.MyHomeComingSoonInfo
import com.fenletra.homehubinlife.data.dto.content.MyHomePropertyInsights
import com.fenletra.homehubinlife.data.dto.content.ProductCodeElements
import com.fenletra.homehubinlife.data.dto.content.PropertyInfoResponse
import javax.inject.Inject

/**
 * Has no state and no dependencies, so one instance can serve any number of calls.
 */
class PropertyInfoContentMapper @Inject constructor() {

    /**
     * The frequency map is built before the PropertyInfoContent constructor runs, so a missing
     * loanDetailsInfo or a missing frequency label throws before any other section is checked.
     * loanDetailsInfo is checked again when the details section is mapped.
     */
    fun mapPropertyInfoContent(propertyInfo: PropertyInfoResponse): PropertyInfoContent {
        // One frequency map is shared by the aggregate and the details content
        val frequencyMap = mapFrequencyContent(
            loanDetailsInfo = requireNotNull(
                propertyInfo.loanDetailsInfo
            )
        )
        // Arguments are evaluated top to bottom, so the first null field met in this order is the
        // one whose requireNotNull throws.
        return PropertyInfoContent(
            tabTiles = requireNotNull(propertyInfo.tabTitles),
            myLoanInteractionKey = requireNotNull(propertyInfo.myLoanInteractionKey),
            myHomeInteractionKey = requireNotNull(propertyInfo.myHomeInteractionKey),
            loanAggregateContent = mapLoanAggregateInfo(
                loanAggregateInfo = requireNotNull(propertyInfo.loanAggregateInfo),
                frequencyMap = frequencyMap
            ),
            loanDetailsContent = mapLoanDetailsInfo(
                loanDetailsInfo = requireNotNull(propertyInfo.loanDetailsInfo),
                frequencyMap = frequencyMap
            ),
            propertyInsights = mapPropertyInsightsContent(requireNotNull(propertyInfo.propertyInsights)),
            comingSoonContent = mapMyHomeComingSoonContent(requireNotNull(propertyInfo.comingSoonInfo)),
            productCodeContent = mapProductCodeContent(requireNotNull(propertyInfo.hlsProductCodeMapper))
        )
    }

    /**
     * Copies the two titles and attaches the shared frequency map, so the aggregate and details
     * content always show the same label for a given frequency.
     */
    private fun mapLoanAggregateInfo(
        loanAggregateInfo: LoanAggregateInfo,
        frequencyMap: Map<Frequency, String>
    ) = LoanAggregateContent(
        totalLoanBalanceTitle = requireNotNull(loanAggregateInfo.totalLoanBalanceTitle),
        totalMinRepaymentTitle = requireNotNull(loanAggregateInfo.totalMinRepaymentTitle),
        frequencyMap = frequencyMap
    )

    /**
     * Yields exactly four entries, one per listed Frequency key; the keys are distinct enum
     * values, so mapOf drops none. Any Frequency value not listed here has no label in the map.
     */
    private fun mapFrequencyContent(loanDetailsInfo: LoanDetailsInfo): Map<Frequency, String> {
        return mapOf(
            Frequency.WEEKLY to requireNotNull(loanDetailsInfo.frequencyWeekly),
            Frequency.FORTNIGHTLY to requireNotNull(loanDetailsInfo.frequencyFortnightly),
            Frequency.MONTHLY to requireNotNull(loanDetailsInfo.frequencyMonthly),
            Frequency.CHANGES_MONTHLY to requireNotNull(loanDetailsInfo.frequencyChangesMonthly)
        )
    }

    /**
     * Each label is copied one to one. The two tooltip interaction keys are read from the
     * ChangesMonthly fields of the response, and manageButtonLink is read from manageAccountLink.
     */
    private fun mapLoanDetailsInfo(
        loanDetailsInfo: LoanDetailsInfo,
        frequencyMap: Map<Frequency, String>
    ) = LoanDetailsContent(
        title = requireNotNull(loanDetailsInfo.title),
        accountLabel = requireNotNull(loanDetailsInfo.accountLabel),
        accountsLabel = requireNotNull(loanDetailsInfo.accountsLabel),
        interestRateLabel = requireNotNull(loanDetailsInfo.interestRateLabel),
        balanceLabel = requireNotNull(loanDetailsInfo.balanceLabel),
        minRepaymentLabel = requireNotNull(loanDetailsInfo.minRepaymentLabel),
        directDebitRepaymentLabel = requireNotNull(loanDetailsInfo.directDebitRepaymentLabel),
        fixedRateExpiryLabel = requireNotNull(loanDetailsInfo.fixedRateExpiryLabel),
        secondaryPropertyDescription = requireNotNull(loanDetailsInfo.secondaryPropertyDescription),
        directDebitToolTipTitle = requireNotNull(loanDetailsInfo.directDebitToolTipTitle),
        minRepaymentToolTipTitle = requireNotNull(loanDetailsInfo.minRepaymentToolTipTitle),
        directDebitToolTipDesc = requireNotNull(loanDetailsInfo.directDebitToolTipDesc),
        minRepaymentToolTipDesc = requireNotNull(loanDetailsInfo.minRepaymentToolTipDesc),
        directDebitToolTipInteractionKey = requireNotNull(
            loanDetailsInfo.directDebitChangesMonthlyToolTipInteractionKey
        ),
        minRepaymentToolTipInteractionKey = requireNotNull(
            loanDetailsInfo.minRepaymentChangesMonthlyToolTipInteractionKey
        ),
        manageButtonLink = requireNotNull(loanDetailsInfo.manageAccountLink),
        manageButtonInteractionKey = requireNotNull(loanDetailsInfo.manageButtonInteractionKey),
        errorDescription = requireNotNull(loanDetailsInfo.errorDescription),
        frequencyMap = frequencyMap
    )

    /**
     * valueRangeBarItems is passed through as received; it only gets a non-null check.
     */
    private fun mapPropertyInsightsContent(propertyInsights: MyHomePropertyInsights) =
        PropertyInsightsContent(
            headerTitle = requireNotNull(propertyInsights.headerTitle),
            estimatedPropertyValueLabel = requireNotNull(propertyInsights.estimatedPropertyValueLabel),
            noValueAvailableLabel = requireNotNull(propertyInsights.noValueAvailableLabel),
            errorLabel = requireNotNull(propertyInsights.errorLabel),
            valueRangeBarItems = requireNotNull(propertyInsights.valueRangeBarItems),
            toolTipTitle = requireNotNull(propertyInsights.toolTipTitle),
            toolTipDescription = requireNotNull(propertyInsights.toolTipDescription),
            estimatedPropertyValueToolTipInteractionKey = requireNotNull(
                propertyInsights.estimatedPropertyValueToolTipInteractionKey
            ),
            lastUpdatedEstimateLabel = requireNotNull(propertyInsights.lastUpdatedEstimateLabel),
            readMoreLabel = requireNotNull(propertyInsights.readMoreLabel)
        )

    /**
     * Both fields are required, and no defaults are used.
     */
    private fun mapMyHomeComingSoonContent(comingSoonInfo: MyHomeComingSoonInfo) =
        MyHomeComingSoonContent(
            title = requireNotNull(comingSoonInfo.title),
            description = requireNotNull(comingSoonInfo.description)
        )

    /**
     * The product code list is checked for null here, before the default product name is checked.
     */
    private fun mapProductCodeContent(productCodeMapper: HLSProductCodeMapper): ProductCodeContent {
        val convertProductCodeToMap =
            convertProductCodeListToMap(requireNotNull(productCodeMapper.productCodeList))
        return ProductCodeContent(
            defaultProductName = requireNotNull(productCodeMapper.defaultProductName),
            productCodeMap = convertProductCodeToMap
        )
    }

    /**
     * Builds the lookup with associate, so the later element wins for duplicate keys: entries A to
     * x, then A to y, give A to y. An empty list gives an empty map, and a null key or value in
     * any element throws.
     */
    private fun convertProductCodeListToMap(productCodeList: List<ProductCodeElements>?): Map<String, String> {
        return productCodeList?.associate {
            requireNotNull(it.productCodeKey) to requireNotNull(it.productCodeValue)
        } ?: emptyMap()
    }
}
