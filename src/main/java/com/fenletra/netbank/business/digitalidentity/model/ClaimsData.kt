/*
 * Describes one claim by name, value and display text; isSelected is false unless given.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class ClaimsData(
    val claimName: String?,
    val claimValue: String?,
    val claimDisplayText: String?,
    val isSelected: Boolean = false
)
