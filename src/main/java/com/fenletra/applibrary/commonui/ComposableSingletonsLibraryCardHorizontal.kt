/*
 * Holds preview content for LibraryCardHorizontal as composable lambdas kept in vals, so each
 * lambda is created once and then reused. cards stacks four sample cards in a full-width column
 * with one spacing unit of vertical padding. preview only calls PreviewContent.
 */
package com.fenletra.applibrary.commonui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object ComposableSingletonsLibraryCardHorizontal {
    val preview: @Composable () -> Unit = {
        PreviewContent()
    }

    val cards: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = LumenTheme.dimensions.spacing1x)) {
            // Same sample titles, drawables and no-op click handlers as the row version. The first
            // card has no icon, to show the horizontal card without one.
            LibraryCardHorizontal(
                title = AnnotatedString("Money Plan"),
                onClick = {}
            )
            LibraryCardHorizontal(
                title = AnnotatedString("Bills & payments"),
                icon = R.drawable.pictogram_features_calculators40,
                onClick = {}
            )
            LibraryCardHorizontal(
                title = AnnotatedString("Cash flow"),
                icon = R.drawable.pictogram_features_cash_flow40,
                onClick = {}
            )
            LibraryCardHorizontal(
                title = AnnotatedString("Budgets"),
                icon = R.drawable.pictogram_features_carbon_tracker40,
                onClick = {}
            )
        }
    }
}
