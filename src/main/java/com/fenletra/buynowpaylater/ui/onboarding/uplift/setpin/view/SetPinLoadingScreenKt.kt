/*
 * Defines the set PIN loading screen, a preview for it and a full-width placeholder text row. The
 * loading screen hands the stored layout from SetPinLoadingScreenSingletons to
 * PlaceholderProvider, and that layout calls ShimmerTextBodyTile for its body rows.
 */
@file:JvmName("SetPinLoadingScreenKt")

package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
fun SetPinLoadingScreen() {
    PlaceholderProvider(true, SetPinLoadingScreenSingletons.placeholderContent)
}

@Composable
private fun SetPinLoadingScreenPreview() {
    FenletraTheme(content = SetPinLoadingScreenSingletons.previewContent)
}

@Composable
internal fun ShimmerTextBodyTile(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so placeholder() and fillMaxWidth() are
    // appended after whatever the caller supplied.
    TextBody(
        modifier = modifier.placeholder().fillMaxWidth(),
        text = stringResource(R.string.placeholder_description),
    )
}
