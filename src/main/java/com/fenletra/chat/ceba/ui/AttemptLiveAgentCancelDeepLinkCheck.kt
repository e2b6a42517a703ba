package com.fenletra.chat.ceba.ui

/**
 * Checks whether a deep link is supported.
 *
 * @param presenter The [ChatPresenter] instance that is able to determine if the said deep link
 * is supported.
 * @return True if the deep link is supported, else false.
 */
internal class AttemptLiveAgentCancelDeepLinkCheck(
    private val presenter: ChatPresenter
) : (String) -> Boolean {
    override fun invoke(deepLink: String): Boolean {
        // This delegates entirely to the presenter, so support rules live in one place.
        return presenter.isDeepLinkSupported(deepLink)
    }
}
