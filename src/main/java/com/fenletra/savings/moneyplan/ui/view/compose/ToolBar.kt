/*
 * Draws a row of icon buttons. The add button always calls openActionSheet, and a second, more
 * button calls showPreferenceScreen only when showPreferenceButton is true. The toolbar holds no
 * state; the flag and both callbacks come from the caller. zIndex(1f) places it above sibling
 * content that has a lower zIndex in the same parent.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources

@Composable
fun ToolBar(
    modifier: Modifier = Modifier,
    openActionSheet: () -> Unit,
    showPreferenceButton: Boolean,
    showPreferenceScreen: () -> Unit,
) {
    // SpaceBetween puts the add button at the start and, when shown, the preferences button at the
    // end; with the flag false, the single button sits at the start.
    Row(
        modifier = modifier
            .padding(end = HoneycombTheme.dimensions.spacing2x)
            .zIndex(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding is applied before clickable, so the padding lies outside the clickable region
        // and only the icon's own bounds respond to taps.
        Image(
            modifier = Modifier
                .padding(all = HoneycombTheme.dimensions.spacing1x)
                .testTag("plusButton")
                .clickable { openActionSheet() },
            painter = painterResource(R.drawable.icon_control_item_add24),
            contentDescription =
            stringResource(MoneyPlanResources.string.money_plan_save_savings_action_sheet_plus_button_accessibility),
        )

        if (showPreferenceButton) {
            // Keeps at least a spacing0_5x gap between the buttons even when the row is too narrow
            // for SpaceBetween to add space.
            Spacer(Modifier.width(HoneycombTheme.dimensions.spacing0_5x))
            Image(
                modifier = Modifier
                    .padding(all = HoneycombTheme.dimensions.spacing1x)
                    .testTag("preferencesButton")
                    .clickable { showPreferenceScreen() },
                painter = painterResource(R.drawable.icon_control_more24),
                contentDescription = stringResource(MoneyPlanResources.string.money_plan_save_preferences_title),
            )
        }
    }
}

/**
 * The flag is true so that the preview shows both buttons; the callbacks do nothing.
 */
@Preview
@Composable
fun ToolbarPreview() {
    HoneycombTheme {
        ToolBar(
            showPreferenceButton = true,
            openActionSheet = {},
            showPreferenceScreen = {},
        )
    }
}
