/*
 * Shows one list entry as a bullet glyph followed by its label, side by side in a row, with theme
 * spacing before each piece.
 */
package com.fenletra.netbank.productorigination.ui.api.nav.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private const val BULLET_PREFIX = "\u2022 "

/**
 * Bulleted List Item
 * */
@Composable
fun BulletPointItem(
    label: String,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility services treat the bullet and label as one node, so
    // they are read together.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
    ) {
        TextBody(
            text = BULLET_PREFIX,
            modifier = Modifier
                .padding(start = LumenTheme.dimensions.spacing1x),
        )
        TextBody(
            text = label,
            modifier = Modifier
                .padding(start = LumenTheme.dimensions.spacing1x),
        )
    }
}
