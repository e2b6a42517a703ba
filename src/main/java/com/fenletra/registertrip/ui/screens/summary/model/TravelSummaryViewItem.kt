package com.fenletra.registertrip.ui.screens.summary.model

/**
 * Defines the view items for travel summary.
 */
data class TravelSummaryViewItem(
    val startDate: String,
    val returnDate: String,
    val countries: String,
    val contactInfo: String
)
