/*
 * Has the same fields as UserConsentActionButton, but here every field may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class UserConsentButtonAction(
    val label: String?,
    val accessibilityText: String?,
    val actionUrl: String?
)
