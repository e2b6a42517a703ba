/*
 * Defines the route strings and argument keys that the routes and graph share; the
 * unsupported-application route embeds both keys as path placeholders.
 */
@file:JvmName("CardApplicationsNavigationKt")

package com.fenletra.creditcard.myapplications.ui.navigation

/**
 * The route group name of the card applications feature.
 */
private const val ROUTE_CARD_APPLICATIONS = "cardApplications"

internal const val ROUTE_APPLICATIONS = "applicationsList"
internal const val PARAM_NETBANK_LINK = "isNetBankAppLink"
internal const val PARAM_APPLICATION_ID = "applicationId"

internal const val UNSUPPORTED_APPLICATION =
    "unsupportedApplication/{$PARAM_NETBANK_LINK}/{$PARAM_APPLICATION_ID}"
