/*
 * Shows LoadingSpinner filling all available space, as a standalone sample.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingSpinnerSample() {
    LoadingSpinner(Modifier.fillMaxSize())
}
