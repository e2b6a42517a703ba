package com.fenletra.honeycombposables.honeycomb.templates.onboarding

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A class to define the configuration for the app bar that ultimately houses the back button.
 *
 * @param imageVector - The icon image vector to use on the app bar's back button.
 * @param contentDescription - The content description of the back button.
 * @param onBackClickedListener - The listener to receive the back button click event.
 */
data class AppBarConfiguration(
    val imageVector: ImageVector,
    val contentDescription: String? = null,
    val onBackClickedListener: () -> Unit = {},
)
