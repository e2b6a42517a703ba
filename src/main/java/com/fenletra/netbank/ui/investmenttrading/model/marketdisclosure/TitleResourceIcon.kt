/*
 * Pairs two Int resource values for the title, one for the light theme and one for the dark theme.
 */
package com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure

data class TitleResourceIcon(
    val titleResourceLight: Int,
    val titleResourceDark: Int,
)
