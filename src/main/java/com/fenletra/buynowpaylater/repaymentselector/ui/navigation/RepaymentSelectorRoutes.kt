/*
 * Defines the selector's routes, and the serializable Main object acts as a type-safe destination.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.navigation

import kotlinx.serialization.Serializable

sealed class RepaymentSelectorRoutes {
    @Serializable
    data object Main : RepaymentSelectorRoutes()
}
