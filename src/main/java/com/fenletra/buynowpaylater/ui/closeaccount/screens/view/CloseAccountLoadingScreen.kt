/*
 * Shows a full-screen loading state as a spinner centred in a box that fills all available space,
 * with a preview that renders it inside the Honeycomb theme.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Centring works only because the box fills the whole space; align is available here
        // through the Box scope.
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingScreenPreview() {
    HoneycombTheme {
        LoadingScreen()
    }
}
