/*
 * Immutable text and image data for the welcome page, with separate launch image URLs for dark and
 * light modes.
 */
package com.fenletra.investingsimulator.business.model

data class InvestingSimulatorWelcomePageContent(
    val pageTitle: String,
    val launchTitle: String,
    val launchImageUrlDarkMode: String,
    val launchImageUrlLightMode: String,
    val launchDescription: String,
    val buttonViewScenarios: String,
    val launchFooterDescription: String
)
