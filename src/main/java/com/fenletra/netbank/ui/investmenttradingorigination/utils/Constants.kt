/*
 * Holds the compile-time constants shared by the investment trading origination screens. Phone
 * length cases and substring indexes drive FormatUtils grouping and masking. Dialog ids pair with
 * action codes, and page keys, bundle keys and analytics tags are plain strings. Three full deep
 * link templates each carry the same two placeholder tokens and sit next to the offering code they
 * open with.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.utils

/**
 * Silences the static-analysis rule on raw numeric literals for this object.
 */
@Suppress("MagicNumber")
object Constants {
    /**
     * maskPhoneNumber adds one to this, so the last four characters stay visible: "0412345678"
     * becomes "******5678".
     */
    const val MOBILE_NUMBER_LAST_DIGITS_LENGTH = 3
    /**
     * Each supported length selects one grouping branch in formatAsPhoneNumberForOrigination; any
     * other length is returned unchanged.
     */
    const val MOBILE_NUMBER_LENGTH_7 = 7
    const val MOBILE_NUMBER_LENGTH_10 = 10
    const val MOBILE_NUMBER_LENGTH_11 = 11
    const val MOBILE_NUMBER_LENGTH_12 = 12

    const val LEGAL_ENTITY_TYPE_INDIVIDUAL = "Individual"

    const val DIALOG_OK_BUTTON = 23

    const val INTERACTION_CHOOSE_ACCOUNT_DIALOG_ACTION = "ok"

    /**
     * Each dialog id is paired with the action code on the next line.
     */
    const val EDI_COMING_SOON_DIALOG_ID = 19999
    const val EDI_COMING_SOON_DIALOG_ACTION = 99

    const val NO_ACCOUNTS_SELECTED_DIALOG_ID = 20001
    const val NO_ACCOUNTS_SELECTED_DIALOG_ACTION = 1

    /**
     * Equals the query parameter name used in the deep link templates below.
     */
    const val OFFERING_CODE = "offeringcode"

    /**
     * Differs in case from AEM_WELCOME_PAGE_NUMBER, so the two keys are distinct.
     */
    const val CONTENT_PAGE_NUMBER = "pageNumber"

    /**
     * Both tokens appear verbatim in each deep link template, so replacing them yields a concrete
     * link.
     */
    const val CONTENT_NODE_PATH_SUFFIX = "{contentNodePath}"
    const val OFFERING_CODE_SUFFIX = "{offeringcode}"

    const val PATH_OPEN_ACCOUNT = "/openaccount"
    const val PATH_EVERYDAY_INVESTING = "/everydayinvesting"
    const val PATH_WELCOME = "/welcome"
    /**
     * Matches the query tail of each origination deep link template.
     */
    private const val DEEP_LINK_POSTFIX = "?contentnodepath={contentNodePath}&offeringcode={offeringcode}"

    const val ERROR = "error"
    const val INFO = "info"

    /**
     * Substring boundaries for phone grouping in FormatUtils.
     */
    const val INDEX_0 = 0
    const val INDEX_1 = 1
    const val INDEX_2 = 2
    const val INDEX_4 = 4
    const val INDEX_5 = 5
    const val INDEX_7 = 7
    const val INDEX_8 = 8
    const val INDEX_9 = 9
    const val INDEX_10 = 10
    const val INDEX_11 = 11
    const val INDEX_12 = 12

    const val ELIGIBILITY_ERROR_KEY = "eligibility_error_code"
    const val ELIGIBILITY_ERROR_STATUS_CODE = "eligibility_status_code"
    const val ELIGIBILITY_ERROR_PAGE_GENERIC = "somethings-gone-wrong"
    const val ELIGIBILITY_ERROR_GENERIC = 0

    /**
     * Held as a zero-padded string, so compare it as text, not as a number.
     */
    const val CRS_VALIDATION_CODE = "024"
    /**
     * The leading hyphen lets these be appended to another analytics name.
     */
    const val CRS_ANALYTICS_ENTRY = "-crs-start"
    const val CRS_ANALYTICS_EXIT = "-crs-exit"

    /**
     * Path segments match PATH_WELCOME, PATH_OPEN_ACCOUNT and PATH_EVERYDAY_INVESTING; each
     * template's offering code follows on the next line.
     */
    const val POCKET_ORIGINATION_DEEPLINK = "example.app.phone://investmenttradingorigination/welcome?contentnodepath={contentNodePath}&offeringcode={offeringcode}"
    const val POCKET_ORIGINATION_OFFERING_CODE = "EQDDPKT"
    const val DOMESTIC_ORIGINATION_DEEPLINK = "example.app.phone://investmenttradingorigination/openaccount?contentnodepath={contentNodePath}&offeringcode={offeringcode}"
    const val DOMESTIC_ORIGINATION_OFFERING_CODE = "EQCDIA"
    const val EVERYDAY_INVESTING_ORIGINATION_DEEPLINK = "example.app.phone://investmenttradingorigination/everydayinvesting?contentnodepath={contentNodePath}&offeringcode={offeringcode}"
    const val EVERYDAY_INVESTING_ORIGINATION_OFFERING_CODE = "FMS-B1"

    const val CRS_IS_SELF_CERTIFIED = "isSelfCertified"

    const val PAGE_KEY_OPEN_ACCOUNTS = "open-accounts"
    const val PAGE_KEY_CONFIRMATION_WITHOUT_PASSWORD = "confirmation-without-password"

    const val ERROR_MISSING_TITLE_TAG = "call-us"
    const val ERROR_MISSING_TITLE_ACTION_BUTTON_TAG = "call netbank"

    const val FALLBACK_ERROR = "015"

    const val INV_ORG_TT_ITEM_LIST = "InvestmentOriginationItemList"
    const val INV_ORG_PASSWORD_SCREEN = "InvestTradingOriginationPasswordScreen"

    const val PAGE_KEY_CUSTOMER_DETAILS = "customer-details"
    const val PAGE_KEY_IMPORTANT_DOCUMENTS = "important-documents"
    const val PAGE_KEY_SETTLEMENT_ACCOUNTS = "settlement-accounts"
    const val PAGE_KEY_CHOOSE_PASSWORD = "choose-password"
    const val PAGE_KEY_PROCESSING = "processing"
    const val PAGE_KEY_CONFIRMATION = "confirmation"

    const val ASSET = "asset"
    const val CHECK_APPLICATION_PAGE_DATA = "check_application_page_data"
    const val CONTENT_NODE_PATH = "contentnodepath"
    const val ORIGINATION_CONTENT_NODE_PATH = "originationcontentnodepath"
    const val AEM_WELCOME_PAGE_NUMBER = "pagenumber"
    /**
     * The underscore spelling differs from OFFERING_CODE, so the two keys are not interchangeable.
     */
    const val OFFERING_CODE_KEY = "offering_code"
}
