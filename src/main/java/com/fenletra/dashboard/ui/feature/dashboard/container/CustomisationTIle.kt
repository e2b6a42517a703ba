/*
 * Compose UI for the customisation tile. It is a centred, full-width column with an outlined
 * customise button above a filled log-off button. Each button forwards taps to a lambda from the
 * caller. CustomisationContainer.EditTileView hosts CustomiseTileView inside HoneycombTheme and
 * passes in the container's click handlers. Labels and accessibility descriptions come from string
 * resources.
 */
package com.fenletra.dashboard.ui.feature.dashboard.container

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons.ButtonActionPrimaryEmphasis
import com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons.ButtonActionPrimaryEmphasisOutlined

@Composable
fun CustomiseButton(
    onButtonClicked: () -> Unit
) {
    // wrapContentWidth sizes the button to its text, and the parent column centres it. The
    // accessibility description uses its own string, separate from the visible label.
    ButtonActionPrimaryEmphasisOutlined(
        text = stringResource(id = DashboardResources.string.tile_customise_button),
        modifier = Modifier.wrapContentWidth(),
        contentDescription = stringResource(id = DashboardResources.string.customise_button_accessibility_text),
        onClickAction = onButtonClicked
    )
}

@Composable
fun LogOffButton(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit
) {
    // The caller's modifier is extended rather than replaced, so the top padding from
    // CustomiseTileView comes before wrapContentWidth. Label and content description share one
    // string.
    ButtonActionPrimaryEmphasis(
        text = stringResource(id = DashboardResources.string.logoff_button),
        modifier = modifier.wrapContentWidth(),
        contentDescription = stringResource(id = DashboardResources.string.logoff_button),
        onClickAction = onButtonClicked
    )
}

@Composable
fun CustomiseTileView(
    onCustomiseClicked: () -> Unit,
    onLogoffClicked: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = dimensionResource(id = R.dimen.spacing4x))
    ) {
        CustomiseButton(
            onButtonClicked = onCustomiseClicked
        )
        LogOffButton(
            onButtonClicked = onLogoffClicked,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing2x))
        )
    }
}
