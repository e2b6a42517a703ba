/*
 * Gathers the flow's shared constants in one object: key names, KYC loading text, deep links and
 * web links, two timeouts, analytics labels and style names. Analytics code reads several of these
 * directly, so editing a value changes what gets recorded.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

object Constants {
    /**
     * These key names must match on every side that writes or reads the values they name.
     */
    const val REQUEST_URI: String = "request_uri"
    const val CLIENT_ID: String = "client_id"
    const val RESUME_URL: String = "resumeUrl"
    const val CONNECT_ID: String = "01"
    const val KIT: String = "02"
    const val REASON_CODE: String = "reasonCode"
    const val KYC_LOADING_FIRST_MESSAGE: String = "We're required by law to keep your details up to date"
    const val KYC_LOADING_SECOND_MESSAGE: String = "This helps keep your account safe and secure"
    /**
     * Holds a {{businessName}} placeholder that nothing here fills, so whoever shows this text
     * must substitute the name.
     */
    const val KYC_LOADING_THIRD_MESSAGE: String =
        "After you've done this, you can go back to {{businessName}} to restart your data share"
    /**
     * Fixed link strings with no parameters filled in at run time.
     */
    const val SAVING_ACCOUNTS: String =
        "bankapp.example://products/family?product=Bank%20accounts"
    const val EVERYDAY_ACCOUNTS: String =
        "bankapp.example://products/snapshot?path=content/api/app/products/snapshotdetail/savings.jsoncnt.json"
    const val FAQ_DEEPLINK: String = "https://connectid.com.au/faq-contact"
    const val ID_DOCUMENTS: String = "https://www.bank.example/support.banking.id-check-documents.html"
    const val DASHBOARD_DEEPLINK: String = "bankapp.example://dashboard"
    const val NO_ELIGIBLE_ACCOUNTS_TITLE: String = "NoAccount"
    const val ACCOUNT_BLOCK_PAGE: String = "CantShareAccount"
    /**
     * Both timeouts are Long values; no unit is set here, so the code that reads them decides how
     * 30_000 and 10_000 are interpreted.
     */
    const val REDIRECT_TIMEOUT: Long = 30_000
    const val RETRY_TIMEOUT: Long = 10_000
    const val IS_WEBTOAPP: String = "isWebToApp"
    const val SESSION_ID: String = "sid"
    /**
     * The HTTP OK status code, stored as a Long.
     */
    const val statusCodeSuccess: Long = 200L
    /**
     * These sharing modes are strings, so any comparison must use "3", "4" or "5" rather than
     * numbers.
     */
    const val NO_OPTIONAL_OR_ACCOUNT_SHARING: String = "3"
    const val OPTIONAL_OR_ACCOUNT_SHARING: String = "4"
    const val OPTIONAL_AND_ACCOUNT_SHARING: String = "5"
    const val STEP_NO: String = "step_no"
    const val TOTAL_STEPS: String = "total_steps"
    const val MERCHANT_NAME: String = "merchantName"
    const val PAGE_KEY: String = "page_key"

    // Analytics
    const val PRODUCT_ID: String = ";FE122"
    /**
     * From here on are lower-case hyphenated analytics labels. DefaultDigitalIdentityAnalytics
     * uses PRODUCT_ID, the PAGE_ and ERROR_ values and ERROR_MILESTONE as page names and context
     * data.
     */
    const val PAGE_ELIGIBILITY_FAILURE: String = "eligibility-failure"
    const val PAGE_CONSENT: String = "share-consent-details"
    const val ERROR_TYPE_ERROR: String = "generic-error"
    const val ERROR_TYPE_BACKEND_ERROR: String = "backend-error"
    const val ERROR_MESSAGE_UNABLE_TO_COMPLETE_VERIFICATION: String = "unable-to-complete-verification"
    const val ERROR_TYPE_ELIGIBILITY: String = "eligibility-error"
    const val ERROR_MESSAGE_UNDER18: String = "under-18"
    const val ERROR_MESSAGE_NO_KYC: String = "no-kyc"
    const val ERROR_MESSAGE_NO_KYC_IN_5YEARS: String = "no-kyc-in-the-past-5-years"
    const val ERROR_MESSAGE_ELIGIBILITY_API_FAILURE: String = "api-failure-error"
    const val ERROR_MILESTONE: String = "error-occurred"
    /**
     * Interaction labels; changing one changes the string recorded wherever it is sent.
     */
    const val INTERACTION_CHECK_NOW: String = "check-now"
    const val INTERACTION_MERCHANT_PRIVACY_POLICY: String = "merchant-privacy-policy"
    const val INTERACTION_CBA_PRIVACY_POLICY: String = "cba-privacy-policy"
    const val INTERACTION_CLOSE: String = "close"
    const val INTERACTION_CHECK_ID_DOCUMENTS: String = "check-id-documents"
    const val INTERACTION_CONTINUE: String = "continue"
    const val INTERACTION_CONNECT_ID_FAQ: String = "connectid-faqs"
    const val INTERACTION_BACK_TO_BUSINESS: String = "back-to-business"
    const val INTERACTION_OK: String = "oK"
    const val INTERACTION_CANCEL: String = "cancel"

    // Styles
    const val ASSET: String = "asset"
    const val SECONDARY: String = "secondary"
    const val WARNING: String = "warning"
    const val SUBTLE: String = "subtle"
    const val SUCCESS: String = "success"
    const val EMPHASIS: String = "emphasis"
    const val INFO: String = "info"
    /**
     * Besides naming a style, ERROR is the analytics page name for both generic error events, so
     * editing it affects both uses.
     */
    const val ERROR: String = "error"
    const val CRITICAL: String = "error"
}
