/*
 * Centres a spinner in a box that fills the available space, with a themed preview.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun LoadingSpinner(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The same modifier styles both the box and the spinner, so any size or padding passed in
        // applies to each.
        Spinner(modifier)
    }
}

/**
 * The preview passes a bare Modifier, so only the default spinner size is shown.
 */
@Preview(showBackground = true)
@Composable
fun LoadingSpinnerPreview() {
    HoneycombTheme {
        LoadingSpinner(modifier = Modifier)
    }
}
