/*
 * Shows the error state for the Category Drilldown screen. A full-size column stacks a title over
 * a hint, with both texts read from string resources and spaced with the shared design-system
 * dimensions. Each text carries a test tag so UI tests can find it. A preview renders the state
 * inside HoneycombTheme.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.R

/** Composable for the error view of the **Category Drilldown** screen. */
@Composable
fun CategoryDrilldownError(modifier: Modifier = Modifier) {
    // The column is aligned to the top and the start, so any centring comes from the text styles
    // and from each text's own width.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding is applied before fillMaxWidth, so the title spans the full column width and
        // its centred text lines up with the middle of the screen.
        Text20Center(
            value = stringResource(id = R.string.myspend_category_drilldown_no_transactions),
            modifier = Modifier
                .padding(top = dimensionResource(id = HoneycombR.dimen.spacing5x), bottom = dimensionResource(id = HoneycombR.dimen.spacing2x))
                .fillMaxWidth()
                .testTag("ErrorTitle")
        )
        // The hint has no fillMaxWidth, so it takes only the width its text needs, up to the
        // column width, inside the horizontal padding.
        Text16SecondaryCenter(
            value = stringResource(id = R.string.myspend_category_drilldown_error_hint),
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = HoneycombR.dimen.spacing4x))
                .testTag("ErrorDescription")
        )
    }
}

@Preview
@Composable
fun DrilldownErrorPreview() {
    // The theme wrapper lets the preview pick up the design-system styles the texts use.
    HoneycombTheme {
        CategoryDrilldownError()
    }
}
