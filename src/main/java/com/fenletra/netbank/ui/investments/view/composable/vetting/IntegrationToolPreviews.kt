package com.fenletra.netbank.ui.investments.view.composable.vetting

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation of the vetting template's previews (written from its callers); each preview
 * wraps itself in HoneycombTheme, so the annotation only asks the IDE to render it.
 */
@Preview
annotation class IntegrationToolPreviews
