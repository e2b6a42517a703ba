/*
 * Holds two pictogram URL strings, one for light mode and one for dark mode.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class AssetPictogramUrl(
    val lightModeUrl: String,
    val darkModeUrl: String
)
