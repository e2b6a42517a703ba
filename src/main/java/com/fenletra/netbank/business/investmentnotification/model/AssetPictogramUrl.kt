/*
 * Pairs a pictogram URL for light mode with one for dark mode.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class AssetPictogramUrl(
    val lightModeUrl: String,
    val darkModeUrl: String
)
