/*
 * Defines two composable lambdas for the consent shimmer. One builds a skeleton layout inline from
 * shimmer templates inside a padded Column. The other calls DigiConsentShimmer with true.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private val lambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x)
    ) {
        // This text box gets shimmerAlpha 0.6f, while the one in the row below gets 1.0f.
        ShimmerTextBoxTemplate(shimmerAlpha = 0.6f)
        // Top padding of spacing2x keeps the icon-and-text row apart from the text box above it.
        Row(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x
                )
        ) {
            ShimmerIconTemplate()
            ShimmerTextBoxTemplate(shimmerAlpha = 1.0f)
        }
        // A fixed spacing2x square sits between the icon row and the button template.
        Spacer(
            modifier = Modifier
                .size(
                    HoneycombTheme.dimensions.spacing2x
                )
        )
        ShimmerButtonTemplate()
    }
}

private val lambda2: @Composable () -> Unit = {
    DigiConsentShimmer(true)
}
