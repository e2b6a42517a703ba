package com.fenletra.netbank.navigation.externalparty

import android.content.Intent

const val NAV_PARAMETER_ACCOUNT_ID = "accountId"
const val NAV_PARAMETER_PRODUCT_ID = "productId"
/**
 * Lowercase key, kept distinct from the camel-case keys; senders must spell it exactly.
 */
const val NAV_PARAMETER_ACCOUNT_IDENTIFIER = "accountidentifier"
/**
 * Same word as NAV_PARAMETER_PARTNER_REFERENCE but all lowercase; the two keys are not
 * interchangeable.
 */
const val NAV_PARAMETER_SERVICE_SUMMARY_PARTNER_REFERENCE = "partnerreference"
const val NAV_PARAMETER_PARTNER_REFERENCE = "partnerReference"
const val NAV_PARAMETER_SUSPENDED = "suspended"
const val NAV_PARAMETER_DISPLAY_TITLE = "displayTitle"
const val NAV_PARAMETER_DISPLAY_TEXT = "displayText"
const val NAV_PARAMETER_LOGO_URL = "logoUrl"
const val NAV_PARAMETER_QUERY = "query"
const val NAV_CONTENT_NODE_PATH = "contentnodepath"
const val NAV_PARAMETER_TEMPLATE = "template"

/**
 * Builds the external party screen intent from extras already set on an incoming intent.
 */
interface ExternalPartyNav {
    /**
     * Create an intent for the external party flow
     *
     * @param intent containing the data for the external party flow
     * @return Intent
     */
    fun createExternalPartyIntent(intent: Intent): Intent
}
