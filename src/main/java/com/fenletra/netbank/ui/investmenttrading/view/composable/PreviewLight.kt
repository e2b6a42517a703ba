package com.fenletra.netbank.ui.investmenttrading.view.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the regular investment selection's previews carry (written from those callers):
 * renders the composable in the light theme.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewLight
