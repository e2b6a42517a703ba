package com.fenletra.chat.ceba.ui

import android.view.View

/**
 * Callback passed while creating a view holder in [ChatAdapter.onCreateViewHolder]; it animates
 * the guided responses from the given view.
 *
 * @param adapter reference to the calling adapter.
 */
internal class AnimateGuidedResponsesCallback(
    private val adapter: ChatAdapter
): (View) -> Unit {
    /**
     * The view handed to the callback becomes the leader view that the adapter animates the guided
     * responses from.
     */
    override fun invoke(guidedResponse: View) = adapter.animateGuidedResponses(leaderView = guidedResponse)
}
