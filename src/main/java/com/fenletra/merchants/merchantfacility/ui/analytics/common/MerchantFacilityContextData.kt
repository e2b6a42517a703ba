/*
 * Enumerates context data values describing outcomes of loading a merchant facility: one success,
 * three data-shape cases and three API error cases. Unlike Page or Interaction, it keeps the
 * default toString, so the string needs value.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics.common

enum class MerchantFacilityContextData(val value: String) {
    SUCCESSFUL_RETRIEVE("successful-retrieve"),
    MERCHANT_FACILITY_NO_OUTLETS("merchant-facility-no-outlets"),
    MERCHANT_FACILITY_NO_TERMINALS("merchant-facility-no-terminals"),
    MERCHANT_FACILITY_INVALID("merchant-facility-invalid"),
    MERCHANT_DETAILED_VIEW_API_ERROR("merchant-detailed-view-api-error"),
    MERCHANT_FACILITY_BILLING_API_ERROR("merchant-facility-billing-api-error"),
    MERCHANT_FACILITY_OUTLET_API_ERROR("merchant-facility-outlet-api-error")
}
