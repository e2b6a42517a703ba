/*
 * Groups the screen width, row paddings, app size, minimum padding and font scale as one immutable
 * value.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.compose.ui.unit.Dp

data class FixedRowProperty(
    val screenWidth: Int,
    val rowPaddingHorizontal: Dp,
    val rowPaddingVertical: Dp,
    val appSize: Dp,
    val minimumPadding: Dp,
    val fontScale: Float
) {
}
