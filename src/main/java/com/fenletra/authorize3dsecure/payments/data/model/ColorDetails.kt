/*
 * Detail payloads for the two Color variants; every field is nullable, so readers must handle
 * absent values.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ColorDetails {
    data class AbsoluteColorDetails(
        val lightMode: String?,
        val darkMode: String?
    ) : ColorDetails

    data class SemanticColorDetails(
        val resourceIdentifier: String?
    ) : ColorDetails
}
