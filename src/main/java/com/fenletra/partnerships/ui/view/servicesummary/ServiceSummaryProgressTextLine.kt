/*
 * Draws progress text from a legend and its context rows around a shared progress bar, and also
 * draws a single subline text. The legend labels and the context rows pass their accessibility
 * labels as content descriptions. The subline text sets none.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.ui.view.shared.ServiceSummaryProgressBar
import com.fenletra.partnerships.business.servicesummary.ContextRow
import com.fenletra.partnerships.business.servicesummary.Legend

/**
 * The data bank's progress: the legend's two labels at either end, the bar, then the context rows.
 */
@Composable
fun ServiceSummaryProgressTextLine(
    modifier: Modifier = Modifier,
    legend: Legend,
    currentValue: Float,
    contextRows: List<ContextRow>,
) {
    // The test tag is appended to the caller's modifier, so the caller's modifiers apply first.
    // Children are spaced by one spacing step.
    Column(
        modifier = modifier.testTag("summary.progress"),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
    ) {
        // SpaceBetween pins the primary-style leading label to the start and the secondary-style
        // trailing label to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text14Left(
                value = legend.leadingLabel.text,
                contentDescription = legend.leadingLabel.accessibilityLabel,
            )
            Text14SecondaryLeft(
                value = legend.trailingLabel.text,
                contentDescription = legend.trailingLabel.accessibilityLabel,
            )
        }
        // currentValue is passed on unchanged, with no clamping here.
        ServiceSummaryProgressBar(progress = currentValue)
        // An empty list adds nothing below the bar.
        contextRows.forEach { row ->
            Text14SecondaryLeft(value = row.text, contentDescription = row.accessibilityLabel)
        }
    }
}

/**
 * One subline row of the data bank's main content.
 */
@Composable
fun ServiceSummarySubLineSection(
    modifier: Modifier = Modifier,
    it: String,
) {
    Text14SecondaryLeft(value = it, modifier = modifier)
}
