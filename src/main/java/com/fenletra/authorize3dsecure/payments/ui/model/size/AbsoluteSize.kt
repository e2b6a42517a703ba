/*
 * Size given as integer height and width; the class itself accepts any Int, negatives included.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.size

data class AbsoluteSize(
    val height: Int,
    val width: Int
) : Size
