/*
 * Optional accessibility title and description, either of which may be null.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model

data class AccessibilityDetails(
    val title: String?,
    val description: String?
)
