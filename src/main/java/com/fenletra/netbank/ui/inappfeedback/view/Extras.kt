/*
 * Holds the string keys that feedback survey pages use in a Bundle to read their setup and write
 * back answers, such as RatingPage's scale, labels and selection.
 */
package com.fenletra.netbank.ui.inappfeedback.view

/**
 * Strings/keys used to serialize data between feedback layers
 */
object Extras {
    const val FREE_TEXT = "free_text"
    const val DESCRIPTION = "description"
    const val FEEDBACK_TEXT_LOW = "feedback_text_low"
    const val FEEDBACK_TEXT_HIGH = "feedback_text_high"
    const val THANKS_HEADING = "thanks_heading"
    const val THANKS_MESSAGE = "thanks_message"
    const val PROMPT = "prompt"
    const val OPTIONS = "options"
    const val MAX_SCORE = "max_score"
    const val SELECTION = "selection"
}
