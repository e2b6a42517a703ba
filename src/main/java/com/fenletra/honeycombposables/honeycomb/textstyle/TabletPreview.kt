package com.fenletra.honeycombposables.honeycomb.textstyle

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders each annotated composable on the reference tablet.
 */
@Preview(device = Devices.TABLET)
annotation class TabletPreview
