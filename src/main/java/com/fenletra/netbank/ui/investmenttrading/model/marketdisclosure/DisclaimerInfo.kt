/*
 * Holds disclaimer text with an optional accessibility description that defaults to null.
 */
package com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure

data class DisclaimerInfo(
    val disclaimerText: String,
    val disclaimerContentDescription: String? = null
)
