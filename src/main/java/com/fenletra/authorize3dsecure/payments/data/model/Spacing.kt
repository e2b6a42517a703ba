/*
 * Closed set of two spacing variants sharing kind and name, each tying details to its matching
 * SpacingDetails subtype.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface Spacing {
    val kind: String
    val name: String
    val details: SpacingDetails

    data class AbsoluteSpacing(
        override val kind: String,
        override val name: String,
        override val details: SpacingDetails.AbsoluteSpacingDetails
    ) : Spacing

    /**
     * Semantic spacing carries string values, while absolute spacing carries integers.
     */
    data class SemanticSpacing(
        override val kind: String,
        override val name: String,
        override val details: SpacingDetails.SemanticSpacingDetails
    ) : Spacing
}
