/*
 * Label and action URL are required, and only the accessibility text may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class UserConsentActionButton(
    val label: String,
    val accessibilityText: String?,
    val actionUrl: String
)
