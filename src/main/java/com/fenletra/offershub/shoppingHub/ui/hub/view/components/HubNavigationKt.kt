/*
 * Lays out a full-width row of up to two round icon buttons, back and settings, pushed to opposite
 * ends. Each button is shown only when its flag allows it: hideBack must be false for back, while
 * showSettings must be true for settings.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons.ButtonRoundDefault

@Composable
fun HeaderNavigation(
    modifier: Modifier = Modifier,
    hideBack: Boolean,
    showSettings: Boolean,
    onBack: () -> Unit,
    onSettingsClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With hideBack true only settings remains, and SpaceBetween places a single child at the
        // start edge rather than the end.
        if (!hideBack) {
            ButtonRoundDefault(
                R.drawable.icon_control_arrow_left24,
                stringResource(com.fenletra.offershub.shoppinghub.ui.R.string.back),
                onBack
            )
        }

        if (showSettings) {
            // The test tag lets UI tests locate the settings control; the back button carries no
            // tag.
            ButtonRoundDefault(
                R.drawable.icon_control_settings24,
                stringResource(com.fenletra.offershub.shoppinghub.ui.R.string.settings),
                onSettingsClick,
                Modifier.testTag("SettingsCog")
            )
        }
    }
}
