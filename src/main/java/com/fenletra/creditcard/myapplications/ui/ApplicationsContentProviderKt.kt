/*
 * URL constants for the screens' buttons and deeplinks. Each one ending in "=" has the application
 * number appended to it directly.
 */
package com.fenletra.creditcard.myapplications.ui

const val MY_APPLICATIONS_SSO_URL =
    "netbank://netbank/UserMaintenance/MyApplications/MyApplications.aspx"

internal const val CARD_APPLICATION_STATUS_TRACKER_URL =
    "cba.fenletra.phone://applicationtracker?applicationId="

internal const val CARD_APPLICATION_NETBANK_URL =
    "netbank://netbank/dpapp/retail/netbank/creditcards/origination/?ApplicationNumber="
