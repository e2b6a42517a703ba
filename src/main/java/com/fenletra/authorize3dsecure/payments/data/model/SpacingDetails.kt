/*
 * Holds per-edge spacing values for top, bottom, start and end, as integers or as strings, and
 * every edge is nullable so any side may be absent.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface SpacingDetails {
    data class AbsoluteSpacingDetails(
        val top: Int?,
        val bottom: Int?,
        val start: Int?,
        val end: Int?
    ) : SpacingDetails

    data class SemanticSpacingDetails(
        val top: String?,
        val bottom: String?,
        val start: String?,
        val end: String?
    ) : SpacingDetails
}
