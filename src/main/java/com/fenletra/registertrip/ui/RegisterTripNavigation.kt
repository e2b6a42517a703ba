package com.fenletra.registertrip.ui

import com.fenletra.core.navigation.RouteGroup

private const val NAV_ROUTE_REGISTER_TRIP_MAIN = "registertrip"
/**
 * All register trip routes are grouped under this root route.
 */
internal val registerTripRouteGroup = RouteGroup(NAV_ROUTE_REGISTER_TRIP_MAIN)
private const val GET_A_QUOTE_DEEPLINK = "https://sampleco.insurer.example/"
private const val FIND_OUT_MORE_DEEPLINK =
    "sampleco.phone://products/detail?product=" +
        "Included%20International%20Travel%20Insurance&path=" +
        "content/api/app/products/snapshotdetail/insurance/travelinsurance.jsoncnt.json"
/**
 * Web page about sanctioned countries, matching the learn-more-about-sanctioned-countries action.
 */
private const val SANCTIONED_COUNTRIES_DEEPLINK =
    "https://www.sampleco.example/support.banking." +
        "accessing-online-services-overseas.html"
