/*
 * Holds per-variant payloads: a resource id, or separate light and dark mode URLs.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface SourceDetails {
    data class ResourceIdentifierDetails(val resourceId: String) : SourceDetails
    data class URLDetails(val lightModeUrl: String, val darkModeUrl: String) : SourceDetails
}
