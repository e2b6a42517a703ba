/*
 * Defines the register-trip destinations as singleton routes in one shared route group. Only
 * Confirmation has a path parameter, named by PARAM_SUCCESS, which matches the "success" argument
 * that the navigation graph declares and reads.
 */
package com.fenletra.registertrip.ui

import com.fenletra.core.navigation.ComponentRoute

/**
 * Routes for the register trip feature.
 */
sealed class RegisterTripRoutes(route: String) : ComponentRoute(registerTripRouteGroup, route) {

    object Summary : RegisterTripRoutes("summary")
    object ContactEntry : RegisterTripRoutes("contact_entry")
    object CountryEntry : RegisterTripRoutes("country_entry")
    object DateEntry : RegisterTripRoutes("date_entry")
    object GoingOverseas : RegisterTripRoutes("going_overseas")
    object Confirmation : RegisterTripRoutes("confirmation/{$PARAM_SUCCESS}")

    companion object {
        /**
         * Parameter of setting of the confirmation view.
         */
        const val PARAM_SUCCESS = "success"
    }
}
