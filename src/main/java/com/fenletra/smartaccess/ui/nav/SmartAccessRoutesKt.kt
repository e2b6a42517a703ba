/*
 * Holds the route group that every SmartAccessRoutes destination registers under, in a JVM class
 * fixed by @file:JvmName, plus a private copy of the Error route template.
 */
@file:JvmName("SmartAccessRoutesKt")

package com.fenletra.smartaccess.ui.nav

import com.fenletra.core.navigation.RouteGroup

val SmartAccessAccountTypeRouteGroup = RouteGroup(
    route = "SmartAccessMain"
)

private const val ERROR = "Error/" +
        "?errorTitle={errorTitle}" +
        "/?errorBody={errorBody}" +
        "/?errorPrimaryButtonText={errorPrimaryButtonText}" +
        "/?errorTertiaryButtonText={errorTertiaryButtonText}" +
        "errorType={errorType}" +
        "bodyType={bodyType}"
