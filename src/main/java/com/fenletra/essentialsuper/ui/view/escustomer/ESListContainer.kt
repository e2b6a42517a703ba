/*
 * Draws one tappable list row: an optional pictogram on the left, a title stacked above a body
 * text, and a trailing element picked by an integer code. The modifier the caller passes is
 * extended here to fill the width, paint the default surface colour and make the row clickable.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.LinkOut
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A null pictogram leaves the leading slot empty, and trailingContentType defaults to 1, so
 * callers get the link-out icon unless they pick another code.
 */
@Composable
fun ESListContainer(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    pictogram: String?,
    onItemClicked: () -> Unit,
    trailingContentType: Int = 1,
    trailingText: String? = null
) {

    // The click handler sits on the whole row modifier, so a tap anywhere on the row, including
    // the pictogram and trailing element, calls onItemClicked.
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .clickable { onItemClicked() },
        leadingContent = pictogram?.let { { EntryPointPictogram(it) } },
        trailingContent = {
            when (trailingContentType) {
                1 -> LinkOut()
                2 -> Chevron()
                // Code 3 shows trailingText only when it is non-null, so code 3 with a null text
                // renders nothing, just like an unknown code such as 0.
                3 -> trailingText?.let {
                    // End alignment pushes the trailing text against the row's right edge in
                    // left-to-right layouts.
                    Text(
                        text = it,
                        color = LumenTheme.colors.onSurfaceDefault,
                        textAlign = TextAlign.End
                    )
                }

                else -> {}  // No trailing content for other cases
            }
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title uses the default on-surface colour, while the body below it uses the
                // variant colour to set it apart.
                Text(
                    text = title,
                    color = LumenTheme.colors.onSurfaceDefault
                )
                TextBody(
                    text = body,
                    color = LumenTheme.colors.onSurfaceVariant
                )
            }
        },
    )
}


@Composable
@Previews
private fun EntryPointTilePreview() {
    FenletraTheme {
    }
}
