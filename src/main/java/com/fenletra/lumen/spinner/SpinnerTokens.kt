/*
 * Holds spinner tokens: the small size reads the theme's icon dimension inside composition, while
 * the stroke width is fixed.
 */
package com.fenletra.lumen.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.lumentheme.LumenTheme

object SpinnerTokens {

    val smallSpinnerSize: Dp
        @Composable get() = LumenTheme.dimensions.sizingIconRegular

    val smallSpinnerStrokeWidth = 3.dp
}
