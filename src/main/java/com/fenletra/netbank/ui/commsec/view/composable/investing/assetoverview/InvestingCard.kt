/*
 * Wraps arbitrary composable content in a Material 3 card that fills the available width, takes
 * its height from the content and uses the Honeycomb theme's background colour. The preview places
 * the card inside HoneycombTheme so the theme's spacing and colour values are available.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun InvestingCard(
        content: @Composable () -> Unit
) {
    // The bottom edge gets no padding, so in a vertical stack only each card's top margin
    // separates it from the card above.
    val margins = HoneycombTheme.dimensions.spacing1x
    Card(
            modifier = Modifier
                    .padding(start = margins, top = margins, end = margins)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            shape = CardDefaults.shape,
            colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background),
            content = { content() }
    )
}

/**
 * Composable preview of [InvestingCard]
 */
@Preview
@Composable
internal fun InvestingCardPreview() {
    HoneycombTheme {
        InvestingCard {
            Text(text = "InvestingCard Preview")
        }
    }
}
