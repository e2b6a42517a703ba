/*
 * Supplies two string pairs to a preview, which renders once per pair in the order listed.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class EssentialSuperShimmerPreviewParameterProvider : PreviewParameterProvider<Pair<String, String>> {
    override val values: Sequence<Pair<String, String>> = sequenceOf(
        "123-456" to "12345678",
        "000-000" to "00000000"
    )
}
