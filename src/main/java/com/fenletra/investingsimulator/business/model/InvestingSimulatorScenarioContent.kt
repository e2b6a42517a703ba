/*
 * Immutable text and image data for one scenario page, nesting a list of FundContent entries;
 * every field is a String, including both graph image URLs and an analytics page name.
 */
package com.fenletra.investingsimulator.business.model

data class InvestingSimulatorScenarioContent(
    val scenario: String,
    val title: String,
    val year: String,
    val description: String,
    val graphTitle: String,
    val graphSubTitle: String,
    val fundsList: List<FundContent>,
    val graphDescription: String,
    val footerHeading: String,
    val footerDescription: String,
    val buttonContinue: String,
    val graphImageUrlDarkMode: String,
    val graphImageUrlLightMode: String,
    val analyticsPageName: String
)
