/*
 * Draws a back arrow tinted with the Honeycomb icon colour, with a localized back label that
 * accessibility services read out.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R

/**
 * Honeycomb "back" icon.
 */
@Composable
fun BackIcon() {
    // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward the
    // start edge.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.btn_back),
        tint = HoneycombTheme.colors.icon
    )
}
