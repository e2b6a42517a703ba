/*
 * Passes the given indexed section content straight to TemplateWelcomeDefaultSectionContent to
 * render it.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun TemplateWelcomePreview(
    it: IndexedSectionContent
) {
    TemplateWelcomeDefaultSectionContent(it)
}
