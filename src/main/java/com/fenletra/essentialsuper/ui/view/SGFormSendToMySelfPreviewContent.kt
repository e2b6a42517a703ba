/*
 * Renders SGFormSendMToMySelfContent with a view state wrapping PreviewUtil data, and passes three
 * callbacks that all do nothing.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.contract.SGFormEnterEmailAddressViewState
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

/**
 * The middle callback takes a String and ignores it.
 */
internal val sgFormSendToMySelfPreviewContent: @Composable () -> Unit = {
    SGFormSendMToMySelfContent(
        viewState = SGFormEnterEmailAddressViewState(content = PreviewUtil.getSGFormSendToMyselfData()),
        {}, { _: String -> }
    ) { }
}
