/*
 * Label and accessibility text are required, while description and action URL may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class ButtonDetails (
    val label: String,
    val description: String?,
    val accessibilityText: String,
    val actionUrl: String?
)
