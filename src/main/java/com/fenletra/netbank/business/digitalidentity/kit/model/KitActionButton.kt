/*
 * Button label, accessibility text and action link, each of which may be absent.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitActionButton(
    val label: String?,
    val accessibilityText: String?,
    val actionUrl: String?,
)
