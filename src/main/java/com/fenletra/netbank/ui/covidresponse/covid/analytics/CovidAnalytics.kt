/*
 * Declares the covid analytics contract: an interaction call whose optional fields default to
 * null, a page call, and two constants with one shared value.
 */
package com.fenletra.netbank.ui.covidresponse.covid.analytics

interface CovidAnalytics {
    fun trackCovidInteraction(page: String, interaction: String, subSection: String? = null,
                              milestone: String? = null, products: String? = null, featureId: String? = null)

    fun trackCovidPage(page: String)
}

const val FEATURE_ID_COVID = "FE050"
const val PRODUCT_COVID = "FE050"
