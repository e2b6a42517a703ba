/*
 * Sealed color with two variants, each pairing kind and name with narrowed details: AbsoluteColor
 * takes light and dark mode strings, and SemanticColor takes a resource identifier.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Color {
    val kind: String
    val name: String
    val details: ColorDetails

    data class AbsoluteColor(
        override val kind: String,
        override val name: String,
        override val details: ColorDetails.AbsoluteColorDetails
    ) : Color

    data class SemanticColor(
        override val kind: String,
        override val name: String,
        override val details: ColorDetails.SemanticColorDetails
    ) : Color
}
