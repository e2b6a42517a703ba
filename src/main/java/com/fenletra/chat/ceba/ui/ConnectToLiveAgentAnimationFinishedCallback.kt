package com.fenletra.chat.ceba.ui

/**
 * Callback invoked when the live agent connected animation has finished.
 */
internal class ConnectToLiveAgentAnimationFinishedCallback(
    private val presenter: ChatPresenter
) : () -> Unit {
    /**
     * This forwards the animation-finished signal to the presenter.
     */
    override fun invoke() = presenter.onLiveAgentConnectedAnimationFinished()
}
