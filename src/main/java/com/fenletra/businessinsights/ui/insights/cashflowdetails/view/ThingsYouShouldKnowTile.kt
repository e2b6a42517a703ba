/*
 * Shows a subtle action button labelled with the things-you-should-know string, centred in a box
 * filled with the theme background colour. Tapping the button calls the caller-supplied
 * navigateToDisclaimer lambda directly, with no handling of its own.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun ThingsYouShouldKnowTile(
    navigateToDisclaimer: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places the Box. The Box wraps the button together with its
    // padding, so the background also fills the padded area around the button.
    Box(
        modifier = modifier.background(HoneycombTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        ButtonActionSubtleLeft(
            text = stringResource(R.string.things_you_should_know),
            modifier = Modifier
                .testTag("ThingsYouShouldKnowTile")
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            onClickAction = navigateToDisclaimer
        )
    }
}
