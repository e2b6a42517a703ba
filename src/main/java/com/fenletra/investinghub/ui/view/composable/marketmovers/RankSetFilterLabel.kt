/*
 * Draws a rank set filter label as plain text, padded horizontally by the theme's spacing100
 * dimension; the class is visible only within this file.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private class RankSetFilterLabel(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text = text, modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing100))
    }
}
