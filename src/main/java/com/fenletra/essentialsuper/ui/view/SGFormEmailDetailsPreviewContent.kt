/*
 * Renders SGFormEmailDetailsContent with section data from PreviewUtil, an empty back handler and
 * an empty trailing lambda.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val sgFormEmailDetailsPreviewContent: @Composable () -> Unit = {
    SGFormEmailDetailsContent(
        sgFormEmailDetailsSection = PreviewUtil.getSGFormDetailsSection(),
        onBackClicked = { }
    ) { }
}
