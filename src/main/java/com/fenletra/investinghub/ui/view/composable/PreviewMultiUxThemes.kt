package com.fenletra.investinghub.ui.view.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the investing hub's previews carry (written from its callers, the learn
 * carousel's previews); each preview wraps itself in its theme, so the annotation only asks the IDE
 * to render it.
 */
@Preview(name = "UX themes")
annotation class PreviewMultiUxThemes
