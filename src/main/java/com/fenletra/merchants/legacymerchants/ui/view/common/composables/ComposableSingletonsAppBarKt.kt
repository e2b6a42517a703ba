/*
 * Holds two reusable composable lambdas that draw the back-arrow and close icons for an app bar.
 * Each is tinted with the theme's icon colour and carries a localised content description for
 * screen readers.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R

object ComposableSingletonsAppBarKt {
    /**
     * Uses the auto-mirrored arrow, so in right-to-left layouts it flips to point the other way.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.btn_back),
            tint = HoneycombTheme.colors.icon
        )
    }
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.navigate_close),
            tint = HoneycombTheme.colors.icon
        )
    }
}
