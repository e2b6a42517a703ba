package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation for the Essential Super customer home screen's Lumen previews (written from its
 * caller, the home screen shimmer's Lumen preview, after the Lumen preview annotations beside other
 * features).
 */
@Preview(showBackground = true)
annotation class LumenPreviewAnnotation
