/*
 * Defines the route group, keyed by "digitalfraudresponse", that every fraud-response route joins.
 */
@file:JvmName("FraudResponseNavigationKt")

package com.fenletra.netbank.twowaypush.ui.view.navigation

import com.fenletra.core.navigation.RouteGroup

private const val NAV_ROUTE_FRAUD_RESPONSE_MAIN = "digitalfraudresponse"

val fraudResponseRouteGroup = RouteGroup(NAV_ROUTE_FRAUD_RESPONSE_MAIN)
