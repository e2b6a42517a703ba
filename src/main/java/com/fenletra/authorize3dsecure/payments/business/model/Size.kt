/*
 * A Size is either integer height and width or semantic height and width held as strings.
 */
package com.fenletra.authorize3dsecure.payments.business.model

sealed interface Size {

    data class AbsoluteSize(
        val height: Int,
        val width: Int
    ) : Size

    data class SemanticSize(
        val height: String,
        val width: String
    ) : Size
}
