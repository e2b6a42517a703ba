package com.fenletra.businessinsights.ui.insights

/**
 * A business insight feature switch.
 *
 */
interface BusinessInsightsSwitch {

    /**
     * Check if business insight cash flow hub dashboard feature is enabled
     */
    fun isBusinessInsightsCashFlowHubDashboardEnabled(): Boolean

    /**
     * Check if business insight cash flow feature is enabled
     */
    fun isBusinessInsightsCashFlowUpliftEnabled(): Boolean

    /**
     * Check if business insight demographics feature is enabled
     */
    fun isBusinessInsightsDemographicsUpliftEnabled(): Boolean

    /**
     * Check if local economic insights feature is enabled
     */
    fun isBusinessInsightsLEIEnabled(): Boolean
}
