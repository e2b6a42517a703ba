/*
 * Immutable value holding an ETF's name, code, description, active flag, light and dark pictogram
 * URLs, action link and sort position.
 */
package com.fenletra.netbank.business.commsec.dto

data class Etf(
    val etfName: String,
    val etfCode: String,
    val shortDescription: String,
    val isActive: Boolean,
    val darkModePictoUrl: String,
    val lightModePictoUrl: String,
    val actionAccessibility: String,
    val androidActionLink: String,
    val sortOrder: Int
)
