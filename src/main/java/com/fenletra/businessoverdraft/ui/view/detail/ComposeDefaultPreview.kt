package com.fenletra.businessoverdraft.ui.view.detail

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation of the overdraft detail view's preview (written from its caller); the
 * preview wraps itself in FenletraTheme, so the annotation only asks the IDE to render it.
 */
@Preview
annotation class ComposeDefaultPreview
