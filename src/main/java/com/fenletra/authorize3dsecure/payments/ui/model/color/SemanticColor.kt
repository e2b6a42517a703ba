/*
 * Names a color by a resource identifier string instead of literal values; the identifier may be
 * null.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.color

data class SemanticColor(
    val resourceIdentifier: String?,
) : Color
