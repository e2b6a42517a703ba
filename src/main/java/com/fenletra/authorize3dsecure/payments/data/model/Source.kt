/*
 * Closed set of two source variants sharing kind and name.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Source {
    val kind: String
    val name: String
    val details: SourceDetails

    /**
     * Each variant narrows details to its own SourceDetails subtype, so matching on the variant
     * gives typed details without casts.
     */
    data class ResourceIdentifier(
        override val kind: String,
        override val name: String,
        override val details: SourceDetails.ResourceIdentifierDetails
    ) : Source

    data class URL(
        override val kind: String,
        override val name: String,
        override val details: SourceDetails.URLDetails
    ) : Source
}
