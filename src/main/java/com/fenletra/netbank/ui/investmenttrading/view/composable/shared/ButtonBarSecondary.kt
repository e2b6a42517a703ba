/*
 * Lays out two action buttons in one row that fills the width, with the theme's spacing2x gap
 * between them; the caller supplies both labels and both click handlers, and each button calls
 * only its own handler.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Bottom bar of two equal buttons side by side: the secondary action first, then the primary one.
 */
@Composable
fun ButtonBarSecondary(
    modifier: Modifier = Modifier,
    secondaryButton: String,
    primaryButton: String,
    secondaryButtonOnClick: () -> Unit,
    primaryButtonOnClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
    ) {
        // Both buttons carry weight 1f, so they split the row's width left after the gap evenly,
        // whatever the lengths of their labels.
        ButtonActionSecondaryCenter(
            text = secondaryButton,
            modifier = Modifier.weight(1f),
            onClickAction = secondaryButtonOnClick,
        )
        ButtonActionEmphasisCenter(
            text = primaryButton,
            modifier = Modifier.weight(1f),
            onClickAction = primaryButtonOnClick,
        )
    }
}
