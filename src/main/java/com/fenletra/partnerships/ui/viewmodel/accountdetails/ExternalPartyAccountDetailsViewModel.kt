package com.fenletra.partnerships.ui.viewmodel.accountdetails

/**
 * A per-item suffix is appended to this prefix to build each dismiss key.
 */
private const val CONTEXT_MESSAGE_DISMISS_KEY_PREFIX = "external_party_context_message_dismiss_key_"

/**
 * HTTP 412 responses are treated as an expired token that needs a refresh.
 */
private const val REFRESH_TOKEN_RESPONSE_CODE = 412

/**
 * Placeholder text that is replaced by the customer ID inside a template string.
 */
private const val CUSTOMER_ID_MASK = "{thirdPartyCustomerID}"

private const val SERVICE_SUMMARY_DEEPLINK_BASE = "example.app://externalparty/servicesummary"

private const val ENABLED_PARTNERS_AEM_PATH =
    "content/api/app/third-party/partneraccounts/partneraccountdetailsmap.jsoncnt.json"

private const val COMING_SOON_AEM_PATH =
    "content/api/app/third-party/comingsoon.jsoncnt.json"

private const val ACCOUNT_DETAILS_CONTENT_PATH_PREFIX =
    "content/api/app/third-party/partneraccounts/"

private const val ACCOUNT_DETAILS_CONTENT_PATH_SUFFIX =
    "/accountdetails/primary.jsoncnt.json"
