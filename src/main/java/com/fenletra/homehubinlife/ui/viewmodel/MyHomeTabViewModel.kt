/*
 * Backs the my-home tab. The property, its insights and coming-soon content, the property count
 * and an analytics property type are read once from the saved navigation state. On creation the
 * view model fetches the property's market value and, for a single property, the equity content
 * and loans. It then works out equity figures and publishes one Loaded state, logging page-load
 * analytics inside that same update. View events only trigger interaction analytics. If any of the
 * three required arguments is absent, no load starts and the state stays Loading.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.business.model.LoanInfo
import com.fenletra.homehubinlife.business.model.MyHomeComingSoonContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_DISPLAY_POSITION
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_DISPLAY_TYPE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_PROPERTY_TYPE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATUS_LOAD
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.MyHomeTabView
import com.fenletra.homehubinlife.ui.view.contract.MyHomeTabView.UiState
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.Format
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs

class MyHomeTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: HomeHubInLifeAnalytics,
    private val homeHubInLifeModel: HomeHubInLifeModel,
) : BaseStateViewModel<UiState, BaseUiEvent>(initialState = UiState.Loading) {
    private val propertyInsightsContent: PropertyInsightsContent? = savedStateHandle["propertyInsightsContent"]
    private val comingSoonContent: MyHomeComingSoonContent? = savedStateHandle["comingSoonContent"]
    private val propertyTypeAnalyticsValue = savedStateHandle.get<String>("propertyTypeAnalyticsValue") ?: ""
    private val selectedProperty: Property? = savedStateHandle["property"]
    /**
     * A missing count becomes 0. Equity is loaded only when this equals exactly 1, so a missing
     * count skips equity.
     */
    private val numberOfProperties: Int = savedStateHandle.get<Int>("numberOfProperties") ?: 0

    init {
        viewModelScope.launch {
            // All three arguments must be present. Otherwise nothing is fetched and the initial
            // Loading state is never replaced.
            if (propertyInsightsContent != null && comingSoonContent != null && selectedProperty != null) {
                loadPageData(
                    selectedProperty,
                    propertyInsightsContent,
                    comingSoonContent,
                )
            }
        }
    }

    /**
     * Handles UI events defined in [MyHomeTabView.UiEvent]. Called by the View via the View Model.
     *
     * @param uiEvent UI event to be handled by the View model.
     */
    fun onUiEvent(uiEvent: MyHomeTabView.UiEvent) {
        // The when is exhaustive over the two event types. Both only log analytics and leave the
        // UI state unchanged.
        when (uiEvent) {
            is MyHomeTabView.UiEvent.ToolTipClicked -> {
                logAnalyticsWithInteraction(interactionKey = uiEvent.interactionKey)
            }

            is MyHomeTabView.UiEvent.EquityTileClicked -> {
                logEquityTileClickedAnalytics(interactionKey = uiEvent.interactionKey)
            }
        }
    }

    /**
     * The base-class entry point casts to this screen's event type. Any other BaseUiEvent subtype
     * raises ClassCastException here.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as MyHomeTabView.UiEvent)
    }

    private suspend fun loadPageData(
        property: Property,
        propertyInsightsContent: PropertyInsightsContent,
        comingSoonContent: MyHomeComingSoonContent,
    ) {
        coroutineScope {
            // The inner runCatching turns a failed valuation lookup into null.
            // getPropertyMarketValue itself never returns null, so a null market value means the
            // lookup threw.
            val propertyMarketValueDeferred =
                async { runCatching { getPropertyMarketValue(property.addressId) }.getOrNull() }
            val propertyMarketValue = runCatching {
                propertyMarketValueDeferred.await()
            }.getOrNull()
            var equityInfoContent: EquityInfoContent? = null
            var calculatedEquityValues: EquityInfo? = null
            // Equity information is only loaded when the customer has a single property
            if (numberOfProperties == 1) {
                // These two requests run concurrently with each other. They start only after the
                // market value has already been awaited above.
                val equityContentDeferred = async {
                    homeHubInLifeModel.getEquityInfoContent()
                }
                val loansDeferred = async {
                    getLoans(property.accountNumbers)
                }
                equityInfoContent = runCatching {
                    equityContentDeferred.await()
                }.getOrNull()
                val loans = runCatching {
                    loansDeferred.await()
                }.getOrNull()
                // The market value from the first request is combined with the loans and content
                // here. When numberOfProperties is not 1, both equity values stay null in the
                // Loaded state.
                calculatedEquityValues =
                    calculateUsableEquity(propertyMarketValue, loans, equityInfoContent)
            }

            // Page-load analytics are sent from inside the state-update lambda, so they see the
            // same market value and equity values that the Loaded state receives.
            updateViewState {
                logPageLoadAnalytics(propertyMarketValue, calculatedEquityValues)
                UiState.Loaded(
                    propertyInsightsContent,
                    comingSoonContent,
                    equityInfoContent,
                    propertyMarketValue,
                    calculatedEquityValues,
                    numberOfProperties,
                )
            }
        }
    }

    /**
     * A null or empty list gives null rather than 0. This makes every figure derived from the loan
     * total null as well.
     */
    private fun calculateTotalLoanBalance(loans: List<LoanInfo>?): Double? {
        if (loans.isNullOrEmpty()) {
            return null
        }
        val totalLoanBalance = loans.fold(0.0) { runningTotal, i -> runningTotal + i.balance }
        // The sum is capped at zero, so the result is never positive. For example, balances of
        // -300000 and -50000 give -350000, while a positive sum such as 20 becomes 0.
        return totalLoanBalance.coerceAtMost(0.0)
    }

    /**
     * Calculates the total and usable equity from the property's estimated value, the loan balances
     * and the usable equity percentage from the equity content.
     */
    private fun calculateUsableEquity(
        marketValue: PropertyMarketValue?,
        loans: List<LoanInfo>?,
        equityInfoContent: EquityInfoContent?,
    ): EquityInfo {
        val totalLoanBalance = calculateTotalLoanBalance(loans)
        // The percentage arrives as text. Non-numeric text gives null, which nulls all three
        // results below.
        val equityUsablePercentage =
            equityInfoContent?.usableEquityContent?.estimatedValuePercentage?.toDoubleOrNull()
        // Percentage of the estimated value. For example, "80" with an estimated value of 500000
        // gives 0.8 × 500000 = 400000.
        val usableEquity = if (marketValue?.estimatedValue != null && equityUsablePercentage != null) {
            (equityUsablePercentage / 100) * marketValue.estimatedValue
        } else {
            null
        }
        // The loan total is non-positive, so adding it subtracts debt. For example, 500000 +
        // (-350000) = 150000, and a result below zero is floored at 0.
        val totalEquity = if (marketValue?.estimatedValue != null && totalLoanBalance != null && usableEquity != null) {
            (marketValue.estimatedValue + totalLoanBalance).coerceAtLeast(0.0)
        } else {
            null
        }
        // The usable amount less the debt, floored at 0. Continuing the example, 400000 +
        // (-350000) = 50000.
        val usableEquityTotal = if (totalLoanBalance != null && usableEquity != null && totalEquity != null) {
            (usableEquity + totalLoanBalance).coerceAtLeast(0.0)
        } else {
            null
        }

        // The usable percentage amount is passed as percentageEstimatedValue. hasTotalEquity is
        // false both when the total is null and when it was floored to 0.
        return createEquityInfo(
            totalEquity,
            usableEquityTotal,
            marketValue,
            totalLoanBalance,
            usableEquity,
            totalEquity != null && totalEquity > 0,
        )
    }

    /**
     * Formats the calculated equity values for display.
     */
    private fun createEquityInfo(
        totalEquityAmount: Double?,
        usableEquityAmount: Double?,
        marketValue: PropertyMarketValue?,
        totalLoanBalance: Double?,
        percentageEstimatedValue: Double?,
        hasTotalEquity: Boolean,
    ): EquityInfo {
        val totalEquity = totalEquityAmount?.let {
            Format.formatCurrencyNoDecimals(it)
        }
        val usableEquity = usableEquityAmount?.let {
            Format.formatCurrencyNoDecimals(it)
        }
        val lastUpdatedDate = marketValue?.lastUpdatedDate
        // The loan total is stored as a non-positive number. abs turns it into a positive amount
        // for display.
        val loanBalance = totalLoanBalance?.let {
            Format.formatCurrencyNoDecimals(abs(it))
        }
        val estimatedValue = marketValue?.estimatedValue?.let {
            Format.formatCurrencyNoDecimals(it.toDouble())
        }
        // This value is a currency amount, the percentage already applied to the estimated value.
        // That is why it is formatted as currency.
        val percentageEstimatedValueDecimal = percentageEstimatedValue?.let {
            Format.formatCurrencyNoDecimals(it)
        }
        // The usable total is floored at 0 upstream, so a fully consumed usable amount reports
        // false here.
        val hasUsableEquity = usableEquityAmount != null && usableEquityAmount > 0

        return EquityInfo(
            totalEquity,
            usableEquity,
            lastUpdatedDate,
            loanBalance,
            estimatedValue,
            percentageEstimatedValueDecimal,
            hasUsableEquity,
            hasTotalEquity,
        )
    }

    /**
     * Returns null when equity was not calculated, which happens when numberOfProperties is not 1.
     * A null estimatedTotalEquity is reported as "error" before either flag is checked.
     */
    private fun getEquityTileStatus(equityInfo: EquityInfo?): String? {
        if (equityInfo == null) return null
        val equityTileStatus = when {
            equityInfo.estimatedTotalEquity == null -> "error"
            equityInfo.hasUsableEquity -> "usable-available"
            equityInfo.hasTotalEquity -> "total-available-usable-not-available"
            else -> "total-not-available"
        }
        // The result is a "key:state" string. logPageLoadAnalytics joins it after the
        // property-value status with a comma.
        return "estimated-total-equity:$equityTileStatus"
    }

    /**
     * With no account numbers, the method returns an empty list without calling the model.
     */
    private suspend fun getLoans(accountNumbers: List<String>): List<LoanInfo> {
        if (accountNumbers.isEmpty()) {
            return emptyList()
        }

        // Keeps only the loans whose account number belongs to this property. A property with no
        // matching loans yields an empty list, and therefore a null loan total.
        return homeHubInLifeModel.getLoans().filter { it.accountNumber in accountNumbers }
    }

    /**
     * A null address id, or no valuation in the response, yields an all-null PropertyMarketValue
     * instead of null. The tile status then reads "not-available" rather than "error".
     */
    private suspend fun getPropertyMarketValue(propertyAddressId: String?): PropertyMarketValue {
        var propertyMarketValue: PropertyMarketValue? = null
        if (propertyAddressId != null) {
            propertyMarketValue =
                homeHubInLifeModel.getPropertyValuations(addressIds = listOf(propertyAddressId))
                    .firstOrNull()?.cbaEstimate
        }

        return propertyMarketValue ?: PropertyMarketValue(
            estimatedValue = null,
            lowerPriceRange = null,
            upperPriceRange = null,
            lastUpdatedDate = null,
        )
    }

    private fun getPropertyValueTileStatus(propertyMarketValue: PropertyMarketValue?): String {
        val propertyValueTileStatus = when {
            propertyMarketValue != null -> {
                // Order matters. The low-mid-high check must come before the mid-only check,
                // because any value with all three fields also satisfies the mid check. For
                // example, an estimate with no lower bound reports "mid-available".
                when {
                    propertyMarketValueLowMidHighAvailable(propertyMarketValue) -> "lowmidhigh-available"
                    propertyMarketValueMidAvailable(propertyMarketValue) -> "mid-available"
                    propertyMarketValueLowHighAvailable(propertyMarketValue) -> "lowhigh-available"
                    else -> "not-available"
                }
            }

            else -> "error"
        }
        return "estimated-property-value:$propertyValueTileStatus"
    }

    /**
     * Helper method for logging interaction analytics. Takes a name of the clicked element as a param.
     */
    private fun logAnalyticsWithInteraction(interactionKey: String) {
        val contextData = mutableMapOf<ContextDataKey, String>()
        contextData[CONTEXT_DATA_PROPERTY_TYPE] = propertyTypeAnalyticsValue

        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-home",
            interaction = interactionKey,
            contextData = contextData,
        )
    }

    private fun logEquityTileClickedAnalytics(interactionKey: String) {
        val contextData = mutableMapOf<ContextDataKey, String>()
        contextData[CONTEXT_DATA_PROPERTY_TYPE] = propertyTypeAnalyticsValue
        contextData[CONTEXT_DATA_DISPLAY_TYPE] = "tile"
        // Fixed tile metadata for the equity tile click. Only the property type varies between
        // calls.
        contextData[CONTEXT_DATA_DISPLAY_POSITION] = "2"
        contextData[CONTEXT_DATA_TILE_STATE] = "active"

        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-home",
            interaction = interactionKey,
            contextData = contextData,
        )
    }

    /**
     * Helper method for logging page load analytics with the status of the property value and
     * equity tiles on the Property Insights tab.
     */
    private fun logPageLoadAnalytics(
        propertyMarketValue: PropertyMarketValue?,
        equityValueStatus: EquityInfo?,
    ) {
        val contextData = mutableMapOf<ContextDataKey, String>()
        contextData[CONTEXT_DATA_PROPERTY_TYPE] = propertyTypeAnalyticsValue
        // Property-value status first, equity status second. A null equity status is written by
        // joinToString as the text "null".
        contextData[CONTEXT_DATA_TILE_STATUS_LOAD] =
            listOf(getPropertyValueTileStatus(propertyMarketValue), getEquityTileStatus(equityValueStatus)).joinToString(separator = ",")

        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-home",
            contextData = contextData,
        )
    }

    /**
     * True only when the range bounds exist without a mid estimate. This makes it disjoint from
     * both checks above it.
     */
    private fun propertyMarketValueLowHighAvailable(propertyMarketValue: PropertyMarketValue): Boolean =
        propertyMarketValue.estimatedValue == null && propertyMarketValue.lowerPriceRange != null && propertyMarketValue.upperPriceRange != null

    private fun propertyMarketValueLowMidHighAvailable(propertyMarketValue: PropertyMarketValue): Boolean =
        propertyMarketValue.estimatedValue != null && propertyMarketValue.lowerPriceRange != null && propertyMarketValue.upperPriceRange != null

    private fun propertyMarketValueMidAvailable(propertyMarketValue: PropertyMarketValue): Boolean =
        propertyMarketValue.estimatedValue != null
}
