/*
 * Pairs a VettingPage with the isSingleVetting flag, the two values the vetting tracking calls
 * take.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

data class VettingAnalytics(
    val vettingPage: VettingPage,
    val isSingleVetting: Boolean
)
