/*
 * Draws a back-arrow icon with a localized content description, tinted with the Honeycomb theme's
 * icon color.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
internal fun TopAppBarScaffoldBackIcon() {
    // The AutoMirrored variant flips in right-to-left layouts, so the arrow points toward the
    // start edge in any locale.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.btn_back),
        tint = HoneycombTheme.colors.icon,
    )
}
