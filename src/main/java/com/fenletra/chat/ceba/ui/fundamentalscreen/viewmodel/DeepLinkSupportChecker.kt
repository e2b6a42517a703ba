/*
 * Function wrapper that answers whether a deep link string is supported by delegating to the view
 * model.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

internal class DeepLinkSupportChecker(private val viewModel: CebaChatViewModel) :
    Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return viewModel.isDeepLinkSupported(p1)
    }
}
