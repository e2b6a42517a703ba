/*
 * Renders one block of information text at full width, inset on both sides by spacing3x, with a
 * divider underneath that spans the same padded width.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun OfferDetailsInformationText(modifier: Modifier = Modifier, informationText: String) {
    // The caller's modifier comes first, so fillMaxWidth and the side padding are added after
    // whatever it already sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical padding sits on the text rather than the column, so the divider follows
        // directly after the text's bottom spacing.
        Text14Left(
            value = informationText,
            modifier = Modifier
                .testTag("WinningContactInformationText")
                .padding(vertical = HoneycombTheme.dimensions.spacing3x)
        )
        Divider()
    }
    
}
