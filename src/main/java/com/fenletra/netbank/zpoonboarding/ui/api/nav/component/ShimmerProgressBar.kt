/*
 * Draws a thin, full-width progress strip whose fill is picked from two flags. A themed preview
 * shows the shimmer variant.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions.horizontalShimmer

@Composable
fun ShimmerProgressBar(
    useHorizontalShimmer: Boolean,
    solidBackground: Boolean,
    modifier: Modifier
) {
    val sizeModifier = modifier.height(LumenTheme.dimensions.spacing050).fillMaxWidth()
    // The shimmer flag takes priority over solidBackground, so with both true the shimmer is
    // drawn. With both false, the primary colour is drawn at 40% opacity.
    val backgroundModifier = when {
        useHorizontalShimmer -> Modifier.horizontalShimmer()
        solidBackground -> Modifier.background(LumenTheme.colors.primaryDefault)
        else -> Modifier.background(LumenTheme.colors.primaryDefault.copy(alpha = 0.4f))
    }

    // The caller's modifier comes first in the chain, then height and full width, then the chosen
    // background.
    Box(modifier = sizeModifier.then(backgroundModifier))
}

@Composable
@Preview
fun ShimmerProgressBarPreview() {
    FenletraTheme {
        ShimmerProgressBar(useHorizontalShimmer = true, solidBackground = false, modifier = Modifier)
    }
}
