package com.fenletra.netbank.ui.covidresponse.covid.analytics

/**
 * Visible only within this file.
 */
private const val SECTION_COVID = "covid"
