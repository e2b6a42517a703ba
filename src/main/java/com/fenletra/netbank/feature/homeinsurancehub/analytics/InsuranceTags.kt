/*
 * Holds the analytics tag strings for the insurance hub screens and picks the home or motor prefix
 * for a given account.
 */
package com.fenletra.netbank.feature.homeinsurancehub.analytics

import com.fenletra.netbank.domain.Account

object InsuranceTags {
    const val PAGE_NAME = "account-details"
    const val PAGE_NAME_ERROR = "account-details-error"
    const val PARTIAL_ERROR_PAGE_NAME = "account-details-partial-error"
    const val TRACK_MY_CLAIM = "track-my-claim"
    /**
     * %s is a format slot. Formatting it with the prefix from getInsuranceHubTagPrefix gives
     * open-hi-account-settings for a home insurance account.
     */
    const val OPEN_SETTINGS = "open-%saccount-settings"
    const val CLAIM_ONLINE = "claim-online"
    const val OPEN_FAQ = "faqs"
    const val SECTION_NAME = "cards-accounts"
    const val MBOX_FALLBACK_PAGE = "fallback-campaign"
    const val MBOX_FALLBACK_CLICK = "tap"
    const val PREFIX_MOTOR_INSURANCE = "mi-"
    const val PREFIX_HOME_INSURANCE = "hi-"
    const val MOTOR_INSURANCE_PRODUCT_ID = "NS5000000000000"
    const val HOME_INSURANCE_PRODUCT_ID = "INSHI50000000000"
    const val VIEW_CLAIM = "view-claim"
    const val CALL_US = "call-us"
    /**
     * This equals CALL_US followed by CALL_US_PREFIX, that is call-us plus -c2c.
     */
    const val  CLICK_TO_CALL_US = "call-us-c2c"
    const val  CALL_US_PREFIX = "-c2c"
    const val CLAIM_TRACK_PAGE_NAME = "track-multiple-claims"

    /**
     * JvmStatic lets Java code call this as a static method without going through INSTANCE. Any
     * account whose isHomeInsurance is false gets the mi- prefix, not only motor accounts.
     */
    @JvmStatic
    fun getInsuranceHubTagPrefix(account: Account): String {
        return if (account.isHomeInsurance) PREFIX_HOME_INSURANCE else PREFIX_MOTOR_INSURANCE
    }
}
