/*
 * Lays out the link-new-service title and description stacked in one full-width, padded column,
 * with a test tag on the column and on each text.
 */
package com.fenletra.partnerships.ui.view.linknewservice.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun LinkNewServiceHeader(
    title: String,
    description: String
) {
    // Padding is spacing3x on start, end and bottom but not on top, so the header sits directly
    // under whatever is placed above it.
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
            .fillMaxWidth()
            .testTag("linkNewServiceHeader")
    ) {
        Text24EmphasisLeft(
            value = title,
            modifier =
            Modifier
                .semantics {
                    // Marks the title as a heading so screen readers can jump to it.
                    this.heading()
                }.testTag("headerTitle")
        )
        // The top padding separates the description from the title by the same spacing3x used
        // around the column.
        Text14Left(
            value = description,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x).testTag("headerDesc")
        )
    }
}
