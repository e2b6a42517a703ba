package com.fenletra.assistant.ui.view.messages

/**
 * Defines the types of user feedback that can be provided by users interacting with the bot
 *
 * @property value Integer value representing positive/negative feedback. Must be 1 for positive, or -1 for negative.
 */
enum class Feedback(val value: Int) {
    /**
     * The integer, not the ordinal, is the feedback value; keep 1 and -1 if constants are
     * reordered.
     */
    POSITIVE(1),
    NEGATIVE(-1)
}
