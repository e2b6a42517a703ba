/*
 * Shows an item's app version as a tertiary text button with theme padding and a test tag for UI
 * tests, plus a design-time preview.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

/**
 * The label is a string resource with item.appVersion as its format argument, so "4.0.1" appears
 * wherever the resource places it. The caller's modifier comes before the padding and tag.
 */
@Composable
internal fun AppVersionItem(
    modifier: Modifier = Modifier,
    item: ProfileUpliftItem.AppVersionItem,
    versionAction: () -> Unit
) {
    // Clicks call versionAction, so the caller decides what tapping does.
    ButtonTertiary(
        text = stringResource(
            R.string.profile_app_version,
            item.appVersion
        ),
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            )
            .testTag("appVersionItem"),
        onClick = { versionAction() }
    )
}

@Preview
@Composable
fun AppVersionItemPreview() {
    // LumenTheme.dimensions needs a theme in scope, so the preview wraps the item in
    // FenletraTheme.
    FenletraTheme {
        // The fixed version fills the label, and the no-op action makes clicks do nothing.
        AppVersionItem(
            item = ProfileUpliftItem.AppVersionItem("4.0.1"),
            versionAction = {}
        )
    }
}
