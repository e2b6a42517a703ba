/*
 * Draws the Material filled Close icon, labelled for accessibility by the honeycomb library's
 * close string resource.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R

@Composable
fun SettlementAccountEducationCloseIcon() {
    // No tint or modifier is passed, so Icon's defaults set the colour and size.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.honeycomb_cta_close)
    )
}
