/*
 * Exposes ChatPresenter.isDeepLinkSupported as a (String) -> Boolean and returns the presenter's
 * answer unchanged.
 */
package com.fenletra.chat.ceba.ui

internal class SendMessageDeepLinkCheck(
    private val presenter: ChatPresenter
) : (String) -> Boolean {
    override fun invoke(deepLink: String): Boolean {
        return presenter.isDeepLinkSupported(deepLink)
    }
}
