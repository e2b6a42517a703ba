/*
 * Route group that every MfaRoutes entry shares.
 */
@file:JvmName("MfaRoutesKt")

package com.fenletra.netbank.ui.mfa.nav

import com.fenletra.core.navigation.RouteGroup

val MfaTypeRouteGroup = RouteGroup("MfaMain")
