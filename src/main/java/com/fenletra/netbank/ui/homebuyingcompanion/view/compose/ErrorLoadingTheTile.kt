/*
 * Renders an error card for a tile that failed to load, styled with the Honeycomb theme.
 * ErrorLoadingTheTile can place a header above the card through ErrorTitle. Inside a rounded
 * surface it shows an optional emphasised title, then a row that pairs an error icon with a
 * description. The description falls back to a string resource when none is given. Test tags on
 * the header, icon and body let UI tests find them.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * All three parameters are optional. A null header or title leaves that text out entirely, but a
 * null description is swapped for the default message, so the icon row is always drawn.
 */
@Composable
fun ErrorLoadingTheTile(
    header: String? = null,
    title: String? = null,
    description: String? = null
) {
    HoneycombTheme {
        Column {
            // The header is outside the Surface, so it appears above the card rather than inside
            // its padding.
            header?.let { errorTitle ->
                ErrorTitle(errorTitle)
            }
            // Zero elevation means no shadow; only the corners and background colour set the card
            // apart.
            Surface(
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                color = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing2_5x
                        )
                ) {
                    Column {
                        title?.let { errorTitle ->
                            Text16EmphasisLeft(
                                value = errorTitle,
                                modifier = Modifier
                                    .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                            )
                        }
                        Row {
                            // A null contentDescription makes accessibility services skip the
                            // icon, leaving the message text to carry the meaning.
                            Image(
                                painter = painterResource(id = R.drawable.ic_hbc_error),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                                    .testTag("errorMessageImage")
                            )
                            Text16SecondaryLeft(
                                value = description
                                    ?: stringResource(id = R.string.tile_hbh_error_message),
                                modifier = Modifier
                                    .padding(start = HoneycombTheme.dimensions.spacing2x)
                                    .testTag("errorMessageBody")
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ErrorTitle(header: String) {
    // ErrorTitle applies the theme itself, so it renders correctly even when called outside
    // ErrorLoadingTheTile.
    HoneycombTheme {
        Text20EmphasisLeft(
            value = header,
            modifier = Modifier
                .padding(vertical = HoneycombTheme.dimensions.spacing2x)
                .testTag("errorHeader")
        )
    }
}

@Preview
@Composable
fun PreviewErrorLoadingTheTile() {
    HoneycombTheme {
        // With no arguments, the preview shows only the card, with the icon and the fallback
        // message and no header or title.
        ErrorLoadingTheTile()
    }
}
