/*
 * Draws a 30dp tinted circular badge holding the bot icon, as a composable function object. It
 * captures the enclosing RowScope so it can centre itself vertically in that row.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

internal class BotResponseHeaderIcon(
    private val thisRow: RowScope
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        val shape = CircleShape
        // RowScope is needed only for align. Padding is chained after the with block, so the 3dp
        // inset sits inside the 30dp circle and leaves 24dp for the 24-size icon.
        val modifier = with(thisRow) {
            Modifier.size(30.dp).background(LumenTheme.colors.tertiaryDefault, shape)
                .align(Alignment.CenterVertically)
        }.padding(3.dp)
        Image(
            painter = painterResource(LumenIcon.Ceba.size24),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(LumenTheme.colors.onTertiaryDefault),
        )
    }
}
