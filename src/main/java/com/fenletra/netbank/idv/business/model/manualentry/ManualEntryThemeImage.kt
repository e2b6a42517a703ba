/*
 * Holds two image URL strings, one for dark theme and one for light.
 */
package com.fenletra.netbank.idv.business.model.manualentry

data class ManualEntryThemeImage(
    val darkImageUrl: String,
    val lightImageUrl: String,
)
