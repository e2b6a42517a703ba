/*
 * Holds four nullable integer edge values (top, bottom, start, end) as one Spacing implementation.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.spacing

data class AbsoluteSpacing(
    val top: Int?,
    val bottom: Int?,
    val start: Int?,
    val end: Int?
) : Spacing
