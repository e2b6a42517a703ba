/*
 * Draws a close (X) glyph tinted with the Honeycomb icon colour, with a localized close label that
 * accessibility services read out.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R

/**
 * Honeycomb "close" icon.
 */
@Composable
fun CloseIcon() {
    // The close glyph is symmetric, so unlike the back arrow it needs no right-to-left mirroring.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.btn_close),
        tint = HoneycombTheme.colors.icon
    )
}
