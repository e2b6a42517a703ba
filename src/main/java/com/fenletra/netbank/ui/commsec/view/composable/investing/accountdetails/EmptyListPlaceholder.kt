/*
 * Draws a full-width empty-state block on the theme background: a pictogram near the top, followed
 * by the caller's message in centered secondary text, plus a themed preview.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R

/**
 * The children stack from the top and are each centered horizontally; the column fills the
 * parent's width, but its height follows its content.
 */
@Composable
fun EmptyListPlaceholder(message: String) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(HoneycombTheme.colors.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // A null contentDescription gives the pictogram no description, so only the message text is
    // announced; wrapContentSize with unbounded false and ContentScale.Fit keep the image within
    // the incoming constraints at its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.pictogram_holding_empty_state),
        contentDescription = null,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing8x)
            .wrapContentSize(align = Alignment.Center, unbounded = false),
        contentScale = ContentScale.Fit
    )
    // Side padding keeps the message off the screen edges, and bottom padding leaves space under
    // it.
    Text14SecondaryCenter(message, modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing5x, end = HoneycombTheme.dimensions.spacing5x, bottom = HoneycombTheme.dimensions.spacing3x))
}

@Previews
@Composable
private fun EmptyListPlaceholderPreview() {
    // The preview wraps the placeholder in HoneycombTheme, the source of the colors and dimensions
    // it reads, and passes a sample message.
    HoneycombTheme {
        EmptyListPlaceholder("You currently don't hold this investment product")
    }
}
