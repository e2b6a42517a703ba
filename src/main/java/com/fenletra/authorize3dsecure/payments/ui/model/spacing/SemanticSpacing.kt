/*
 * Holds the same four edges as nullable strings, as the other Spacing implementation here.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.spacing

data class SemanticSpacing(
    val top: String?,
    val bottom: String?,
    val start: String?,
    val end: String?
) : Spacing
