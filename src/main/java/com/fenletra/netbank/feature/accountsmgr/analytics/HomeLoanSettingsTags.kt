/*
 * Holds the analytics names and deep-link URLs for home loan settings. The presenter reads its
 * section, page, product ids, interaction tags and four link URLs from here.
 */
package com.fenletra.netbank.feature.accountsmgr.analytics

object HomeLoanSettingsTags {

    const val SECTION_NAME = "account-details-view"
    const val TAG_MANAGE_LOAN = "manage-loan"

    const val MANAGE_LOAN_SECTION_NAME = "manage-my-loan"
    /**
     * Tags the page event and the first three actions; the top-up action uses
     * HOME_LOAN_TOPUP_PRODUCT_ID instead.
     */
    const val HOME_LOAN_PRODUCT_ID = "OHL4000000000000"
    const val HOME_LOAN_TOPUP_PRODUCT_ID = "39"

    const val CHANGE_YOUT_REPAYMENT_INTERACTION_TAG = "change-your-repayment"
    const val REPAYMENT_TYPE_SWITCH_INTERACTION_TAG = "repayment-type-switch"
    const val CHANGE_YOUR_HOME_LOAN_INTERACTION_TAG = "change-your-home-loan"
    const val HOME_LOAN_TOPUP_INTERACTION_TAG = "home-loan-top-up"
    const val TRANSFER_TAG = "transfer"

    const val OPEN_SETTINGS_TAG = "open-settings"
    const val CARD_ACCOUNTS_TAG = "cards-accounts"

    const val SSO_PAGE_JUMP_URL_MY_PROPERTY = "netbank://netbank/dp2app/digital/MyPropertyView"
    const val SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT = "netbank://deeplink/A1S2P3A4A6"
    const val SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT_TYPE = "netbank://deeplink/A1S2P3A4A8"
    const val SSO_PAGE_JUMP_URL_CHANGE_HOME_LOAN = "netbank://deeplink/A1S2P3A4A7"
    const val SSO_PAGE_JUMP_URL_INCREASE_HOME_LOAN = "netbank://netbank/dp2app/digital/homeloantopups"
    /**
     * A format string whose %s takes the account number hash. The section query value is fixed at
     * compile time from MANAGE_LOAN_SECTION_NAME.
     */
    const val SSO_PAGE_JUMP_URL_MANAGE_HOME_LOAN_FORMAT =
        "netbank://netbank/dp2app/digital/MyProperty/Home/App?accountNumberHash=%s&section=$MANAGE_LOAN_SECTION_NAME"
    /**
     * Same path as the format above, without its query.
     */
    const val MANAGE_LOAN_DEEPLINK_ENDPOINT = "netbank://netbank/dp2app/digital/MyProperty/Home/App"
}
