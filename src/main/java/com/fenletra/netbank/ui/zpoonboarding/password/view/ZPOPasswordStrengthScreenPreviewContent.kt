/*
 * Previews ZPOPasswordScreen using only the first value from MockZPOPageContentProvider, with
 * empty callbacks and the button not loading.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

@Composable
@DayNightPreview
@Mobile
private fun ZPOPasswordStrengthScreenPreview(
    @PreviewParameter(MockZPOPageContentProvider::class, 1)
    mockZPOPageContent: ZPOPageContent,
) {

    // The empty callbacks mean the preview shows layout only and never navigates or submits.
    ZPOPasswordScreen(
        content = mockZPOPageContent,
        onBackClick = { },
        onChange = { _ -> },
        action = {},
        isButtonLoading = false
    )
}
