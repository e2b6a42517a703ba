package com.fenletra.netbank.ui.investmenttrading.view.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the regular investment selection's previews carry (written from those callers):
 * renders the composable in the dark theme.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewDark
