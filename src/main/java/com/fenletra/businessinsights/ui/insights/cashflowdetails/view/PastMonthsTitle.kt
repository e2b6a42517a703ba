/*
 * Renders the past months section heading as emphasised left-aligned text, marks it as a heading
 * for accessibility services and pads it with theme spacing that is larger above than below.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun PastMonthsTitle(modifier: Modifier = Modifier) {
    Text20EmphasisLeft(
        value = stringResource(R.string.past_months),
        modifier = modifier
            .semantics { heading() }
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
    )
}
