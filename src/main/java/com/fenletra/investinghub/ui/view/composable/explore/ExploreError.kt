/*
 * Fills all the space it is given with the theme's default surface colour and is used as the
 * explore error state.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ExploreError() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LumenTheme.colors.surfaceDefault,
    ) {
    }
}

@Composable
fun ExploreErrorScreenPreview() {
    FenletraTheme {
    }
}
