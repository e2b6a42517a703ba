package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the position list tiles' previews carry; each preview wraps itself in
 * FenletraTheme, so the annotation only asks the IDE to render it.
 */
@Preview
annotation class AddFenleTraThemePreviews
