/*
 * Plain string holder for one CTA's label, value, type and interaction.
 */
package com.fenletra.netbank.business.digiconsent.model

data class DigitalConsentTileCta(
    val label: String,
    val value: String,
    val type: String,
    val interaction: String,
)
