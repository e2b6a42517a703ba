/*
 * Preview entry showing the splash screen with empty back and eligibility handlers.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.runtime.Composable

@LumenPreview
@Composable
fun QRCardlessSplashPreview() {
    QRCardlessSplash(
        onBackClicked = { },
        checkEligibility = { }
    )
}
