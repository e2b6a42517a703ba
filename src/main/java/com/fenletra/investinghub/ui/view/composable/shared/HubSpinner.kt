package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.spinner.SpinnerWithLabel
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * The preview is 1024dp tall to show the spinner, without a label, in a screen-sized frame.
 */
@Composable
@Preview(
    showBackground = true,
    heightDp = 1024,
)
fun ExploreScreenPreview() {
    FenletraTheme {
        SpinnerWithLabel("")
    }
}

/**
 * A spinner without a label, centered on the full screen.
 */
@Composable
fun FullScreenSpinner() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // An empty label gives the spinner with no visible text.
        SpinnerWithLabel("")
    }
}
