/*
 * Holds compile-time string constants for AIA insurance analytics, reached through the companion
 * object: a call-button tag, page and section names, and three product IDs.
 */
package com.fenletra.netbank.ui.insurance.aiainsurance.analytics

class AiaInsuranceTags {
    companion object {
        const val AIA_CALL_BUTTON_TAG = "call-aia-australia"
        const val PAGE_NAME = "account-settings"
        const val SECTION_NAME = "account-details-view"
        const val PRODUCT_ID_AIA_LIFE_INSURANCE = "931836"
        const val PRODUCT_ID_AIA_INCOME_PROTECTION = "931837"
        const val PRODUCT_ID_AIA_HEALTH_INSURANCE = "931846"
    }
}
