package com.fenletra.lumen.tabs

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * [Tab] represents a tab that displays its title text.
 *
 * @param selected whether the tab is selected or not
 * @param onClick the callback to be invoked when this tab is clicked
 * @param title of the tab
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    title: String,
) {
    // Written out in full because the Tab declared in this file has the same simple name.
    androidx.compose.material3.Tab(
        selected = selected,
        onClick = onClick,
        text = {
            Text(
                title,
                textAlign = TextAlign.Center,
                style = bodyStyle,
            )
        },
        unselectedContentColor = LumenTheme.colors.onSurfaceVariant,
    )
}

@Previews
@Composable
fun TabFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun TabBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // The Surface gives the lone tab a background and content colour, since no tab row is around
    // it in this preview.
    Surface {
        Tab(
            selected = false,
            onClick = {},
            title = "Title",
        )
    }
}
