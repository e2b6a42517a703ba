/*
 * Shows a spinner centered in a box that fills whatever space the caller's modifier allows, for
 * use while summary amounts are loading.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * SavingSummary loading state view for summary amounts.
 */
@Composable
internal fun SavingSummaryLoadingView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Padding comes before size, so the spinner is drawn at sizing32 and the padding adds
        // sizing32 on each side, giving a footprint three times sizing32 across.
        Spinner(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(all = HoneycombTheme.dimensions.sizing32)
                .size(HoneycombTheme.dimensions.sizing32)
        )
    }
}
