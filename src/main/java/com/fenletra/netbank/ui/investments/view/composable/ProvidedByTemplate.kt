/*
 * Renders a horizontal attribution row: an icon looked up by drawable name, followed by a caption,
 * both vertically centred. ProvidedByTemplate takes the caption and icon name from the caller,
 * while ProvidedByView fills them with fixed sample values.
 */
package com.fenletra.netbank.ui.investments.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ProvidedByTemplate(
    modifier: Modifier = Modifier,
    providedByTitle: String,
    providedByIcon: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unspecified tint keeps the drawable's own colours, and the null content description
        // leaves the icon without a label for accessibility services.
        Icon(
            painter = painterResource(providedByIcon),
            contentDescription = null,
            modifier = Modifier.testTag("commSecIcon"),
            tint = Color.Unspecified
        )
        // Start padding of one spacing unit separates the caption from the icon.
        Text14SecondaryLeft(
            providedByTitle,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1x)
                .testTag("providedByText"),
        )
    }
}

@Composable
fun ProvidedByView() {
    ProvidedByTemplate(
        providedByTitle = "Provided by Sample Brokerage",
        providedByIcon = "pictogram_commsec_pocket_app",
    )
}
