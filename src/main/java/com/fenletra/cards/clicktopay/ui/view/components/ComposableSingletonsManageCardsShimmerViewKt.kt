/*
 * Holds one composable lambda that takes scaffold padding and draws the Manage Cards shimmer as a
 * full-width column. Its children are centred horizontally and spaced by the theme's spacing300.
 * Because shimmer sits before padding in the modifier chain, it covers the padded area, while
 * padding only moves the children inward.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object `ComposableSingletons$ManageCardsShimmerViewKt` {

    /**
     * Composable singleton lambda for the Manage Cards shimmer view.
     */
    val `lambda-1`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = (Modifier
                .fillMaxWidth()
                .shimmer()
                .padding(paddingValues)
                ),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The spacedBy gap only shows if CardsShimmer emits several children directly into
            // this Column.
            CardsShimmer()
        }
    }
}
