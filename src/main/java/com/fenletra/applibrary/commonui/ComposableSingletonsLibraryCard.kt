/*
 * Holds preview content for LibraryCard as composable lambdas kept in vals, so each lambda is
 * created once and then reused. cards lays out four sample cards in a full-width row with one
 * spacing unit of vertical padding. preview only calls PreviewContent.
 */
package com.fenletra.applibrary.commonui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object ComposableSingletonsLibraryCard {
    val preview: @Composable () -> Unit = {
        PreviewContent()
    }

    val cards: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = LumenTheme.dimensions.spacing1x)) {
            // Sample titles, drawables and no-op click handlers only. This first card passes no
            // icon, so it shows how LibraryCard looks without one.
            LibraryCard(
                title = AnnotatedString("Money Plan"),
                onClick = {}
            )
            LibraryCard(
                title = AnnotatedString("Bills & payments"),
                icon = R.drawable.pictogram_features_calculators40,
                onClick = {}
            )
            LibraryCard(
                title = AnnotatedString("Cash flow"),
                icon = R.drawable.pictogram_features_cash_flow40,
                onClick = {}
            )
            LibraryCard(
                title = AnnotatedString("Budgets"),
                icon = R.drawable.pictogram_features_carbon_tracker40,
                onClick = {}
            )
        }
    }
}
