/*
 * Spacing for the top, bottom, start and end edges, given either as integers or as semantic string
 * names.
 */
package com.fenletra.authorize3dsecure.payments.business.model

sealed interface Spacing {

    /**
     * Every edge is nullable, so any side may be left unset.
     */
    data class AbsoluteSpacing(
        val top: Int?,
        val bottom: Int?,
        val start: Int?,
        val end: Int?
    ) : Spacing

    data class SemanticSpacing(
        val top: String?,
        val bottom: String?,
        val start: String?,
        val end: String?
    ) : Spacing
}
