package com.fenletra.buynowpaylater.ui.navigation.closeaccount

/**
 * Shared prefix for every close-account route, passed to CloseAccountRouteGroup as the group name.
 */
const val ROUTE_GROUP_BUY_NOW_PAY_LATER_CLOSE_ACCOUNT = "buyNowPayLater/closeAccount"
