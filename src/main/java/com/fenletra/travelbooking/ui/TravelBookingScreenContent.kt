package com.fenletra.travelbooking.ui

/**
 * Content of a travel booking screen: its analytics, margins,
 * content version and the components it presents.
 */
data class TravelBookingScreenContent(
    val screenAnalytics: ScreenAnalytics,
    val screenMargins: ScreenMargins,
    val contentVersion: String,
    val components: List<Components>
)
