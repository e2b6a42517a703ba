/*
 * Draws a full-width area with a centered row of a small round button followed by a label, and
 * tapping either one calls the same onClick callback.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R as InvestingHubResources
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun TileInvestingHubAddIndividualAccount(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding comes before size in the modifier chain, so the circle is sizing32 across
            // and the spacing1_5x margin lies outside it. A null elevation and zero content
            // padding leave only the flat filled shape.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .padding(HoneycombTheme.dimensions.spacing1_5x)
                    .size(HoneycombTheme.dimensions.sizing32)
                    .align(Alignment.CenterVertically)
                    .testTag("AddIndividualAccountIcon"),
                elevation = null,
                shape = buttonShape(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.background),
                ),
                contentPadding = PaddingValues(HoneycombTheme.dimensions.spacing0x),
            ) {
            }
            // The label is made clickable with the same callback, which makes the text a second
            // tap target. The two test tags let UI tests find each target on its own.
            Text16SecondaryLeft(
                value = stringResource(InvestingHubResources.string.investing_hub_open_individual_account),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        onClick = onClick,
                    )
                    .testTag("AddIndividualAccountAction"),
            )
        }
    }
}

/**
 * Preview that renders the tile inside HoneycombTheme with a click handler that does nothing.
 */
@ThemePreviews
@Composable
fun TileInvestingHubAddIndividualAccountPreview() {
    HoneycombTheme {
        TileInvestingHubAddIndividualAccount {}
    }
}

// The add button is a circle.
private fun buttonShape() = RoundedCornerShape(percent = 50)
