/*
 * Holds the error screen text: a title, a description and a back button label.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker

data class StrategicTrackerErrorContent(
    val errorTitle: String,
    val errorDescription: String,
    val backButtonText: String,
)
