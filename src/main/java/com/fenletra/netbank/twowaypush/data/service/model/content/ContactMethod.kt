/*
 * Immutable value of five nullable strings, so callers must handle any missing field.
 */
package com.fenletra.netbank.twowaypush.data.service.model.content

data class ContactMethod(
    val id: String?,
    val label: String?,
    val accessibilityLabel: String?,
    val url: String?,
    val analyticsTag: String?,
)
