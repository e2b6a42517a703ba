/*
 * Declares the merchant facility analytics events: page loads, empty or invalid facility states, a
 * failure event for each API source, and tile or tab taps. Each event takes only the sales product
 * code, which MerchantFacilityAnalyticsImpl passes into every tracking call it makes.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics

interface MerchantFacilityAnalytics {
    fun onMerchantFacilityHomePageLoad(salesProductCode: String)
    fun onMerchantFacilityOutletPageLoad(salesProductCode: String)
    fun onMerchantFacilityNoOutlets(salesProductCode: String)
    fun onMerchantFacilityNoTerminals(salesProductCode: String)
    fun onMerchantFacilityInvalid(salesProductCode: String)
    fun onMerchantFacilityDetailedViewApiError(salesProductCode: String)
    fun onMerchantFacilityOutletApiError(salesProductCode: String)
    fun onMerchantFacilityBillingApiError(salesProductCode: String)
    fun onOutletTileTap(salesProductCode: String)
    fun onMultiOutletDetailsTabTap(salesProductCode: String)
    fun onSingleOutletDetailsTabTap(salesProductCode: String)
    fun onOutletDetailsTabTap(salesProductCode: String)
}
