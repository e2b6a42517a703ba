package com.fenletra.accounts.management.ui

/**
 * The netbank scheme links are opened through the view's deep link handling, and each one targets
 * a single settings page.
 */
private const val TFN_SSO_URL: String = "netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Settings"

private const val INTEREST_AND_TAX_SUMMARY_SSO_URL: String =
    "netbank://netbank/UserMaintenance/Home/TaxSummary.aspx"

private const val OVERDRAW_PREFERENCES_SSO_URL: String =
    "netbank://netbank/dp2app/digital/AccountSettings"

/**
 * This one uses the phone app's own scheme, and the product name in it is percent-encoded, so a
 * literal space would break the query.
 */
private const val PAY_ADVANCE_DEEP_LINK_URL: String =
    "cba.fenletra.phone://products/detail?product=FenleTra%20AdvancePay&path=" +
        "content/api/app/products/snapshotdetail/advancesoverdrafts.jsoncnt.json"

private const val MANAGE_ACCOUNT_AUTHORITIES_SSO_URL: String =
    "netbank://netbank/dp2app/digital/Authorities"

private const val AUTO_PAY_SSO_URL: String =
    "netbank://netbank/ESD/CreditCardAutopay.Online/Manage"

private const val SURE_PAY_SSO_URL: String = "netbank://netbank/dp2app/digital/SurePay"

/**
 * The trailing "?" is kept so that query parameters can be appended straight onto the string.
 */
private const val CREDIT_CARD_SWITCH_SSO_URL: String =
    "netbank://netbank/dp2app/retail/netbank/cardswitch?"

private const val ACCOUNT_FEE_OPTIONS_URL: String =
    "netbank://netbank/dp2app/digital/ManageBusinessAccounts/ProductOptions"

private const val STATEMENT_PREFERENCES_SSO_URL: String =
    "netbank://netbank/AccountMaintenance/StatementPreferences.aspx"
/**
 * Key under which the spend limit onboarding status is stored; the reader and the writer must use
 * the same string.
 */
const val SPEND_LIMIT_ON_BOARDING_STATUS_KEY = "SpendLimitOnBoardingStatus"
