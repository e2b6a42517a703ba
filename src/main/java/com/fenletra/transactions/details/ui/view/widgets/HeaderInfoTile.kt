/*
 * Shows a line of secondary body text, optionally followed by an icon, inside a full-width FlowRow
 * that is padded horizontally and carries the placeholder modifier. FlowRow lets the icon wrap
 * below the text when the text fills the width.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.icon.ImageWithFontScale
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun HeaderInfoTile(info: String, modifier: Modifier = Modifier, @DrawableRes drawableRes: Int? = null) {
    FlowRow(
        modifier = modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .fillMaxWidth()
            .placeholder(),
    ) {
        // Vertical centring on both children keeps the text and the icon aligned with each other
        // when they share a row.
        TextBody(
            text = info,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // The icon is left out when drawableRes is null; its null contentDescription leaves it
        // without a spoken label.
        if (drawableRes != null) {

            ImageWithFontScale(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
