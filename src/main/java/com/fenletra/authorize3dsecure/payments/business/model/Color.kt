/*
 * A color is either a light/dark value pair or a resource identifier; being sealed, a when over
 * both variants is exhaustive.
 */
package com.fenletra.authorize3dsecure.payments.business.model

public sealed interface Color {
    public data class AbsoluteColor(
        val lightMode: String?,
        val darkMode: String?
    ): Color

    public data class SemanticColor(
        val resourceIdentifier: String?
    ): Color
}
