package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Stable

/**
 * A note under an error is either a message text or a last-updated time.
 */
sealed interface ErrorNote {

    /**
     * Message text to display
     */
    @Stable
    data class Message(
        val text: String,
    ) : ErrorNote

    /**
     * Last updated time
     */
    @Stable
    data class LastUpdatedTime(
        val time: TimeInfo,
    ) : ErrorNote
}
