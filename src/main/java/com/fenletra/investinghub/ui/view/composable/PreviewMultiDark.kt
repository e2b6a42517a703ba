package com.fenletra.investinghub.ui.view.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation the investing hub's previews carry (written from its callers, the learn
 * carousel's previews): renders the composable in the light and in the dark theme, as ThemePreviews.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewMultiDark
