/*
 * Previews the shared investments error screen in the error state, with one error message, no
 * contact details and empty action handlers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

/**
 * PreviewFontScale renders this preview once per font scale, so the title and message can be seen
 * wrapping at larger text sizes.
 */
@PreviewFontScale
@Composable
internal fun ErrorTemplatePreview() {
    // Each pair holds a nullable first element and a message; here the first is null and only the
    // message text is given.
    val errors = listOf(
        Pair(
            null,
            "Try again a little later"
        )
    )
    ErrorScreen(
        state = TemplateState.ERROR,
        title = "Something\u2019s gone wrong",
        primaryActionText = "OK, got it",
        errorMessages = errors,
        contact = null,
        onClickPrimaryAction = {},
        onClickCloseAction = {}
    )
}
