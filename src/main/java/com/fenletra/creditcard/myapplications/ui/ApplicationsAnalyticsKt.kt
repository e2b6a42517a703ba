/*
 * Holds the page and interaction names and the fixed section values used by the analytics calls,
 * plus the builder for the product id.
 */
package com.fenletra.creditcard.myapplications.ui

const val PAGE_MY_APPLICATIONS = "cc-my-applications"
const val PAGE_ERROR_API = "cc-tracker-api-error"
const val PAGE_TRACKER_DISABLED = "cc-tracker-disabled"
const val PAGE_NO_APPLICATIONS = "cc-my-applications-no-apps"
const val PAGE_APPLICATION_UPDATE = "cc-update-on-application"

const val INTERACTION_APPLICATION = "application-number"
const val INTERACTION_VIEW_IN_NETBANK = "view-in-netbank"
internal const val INTERACTION_CLOSE = "close"
internal const val INTERACTION_GO_TO_NET_BANK = "go-to-netbank"

/**
 * Private, so other files reach it only through getProductID.
 */
private const val FEATURE_ID = ";FE150,;"

internal const val SECTION = "cc-app-status-tracker"
internal const val SUB_SECTION = "my-applications"

/**
 * Concatenates with no separator, so sales id "123" yields ";FE150,;123".
 */
internal fun getProductID(salesProductId: String): String {
    return FEATURE_ID + salesProductId
}
