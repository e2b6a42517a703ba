/*
 * Renders a full-width, tappable row that shows a single title in the theme's action text colour.
 * The caller's modifier is applied first, then the width, click handling and layout are added on
 * top of it.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun ActionRow(
    modifier: Modifier = Modifier,
    title: String,
    action: () -> Unit
) {
    // Because the width is filled before `clickable`, the tap target covers the whole row rather
    // than just the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { action() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied only at the start, top and bottom, so long titles can run to the
        // row's end edge.
        Text16Left(
            value = title,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            textColor = HoneycombTheme.colors.textAction
        )
    }
}
