/*
 * Size whose height and width are kept as unparsed strings rather than numbers.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.size

data class SemanticSize(
    val height: String,
    val width: String
) : Size
