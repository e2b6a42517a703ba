/*
 * Holds the headings for digital and paper settlement, and either may be null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class SettlementTypeContent(
    val digitalHeading: String?,
    val paperHeading: String?
)
