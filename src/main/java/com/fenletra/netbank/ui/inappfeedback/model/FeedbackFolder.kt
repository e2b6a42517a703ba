package com.fenletra.netbank.ui.inappfeedback.model

/**
 * Folder Id that holds Feedback Cards
 */

object FeedbackFolder {
    /**
     * Folder id for fixed rate retention feedback cards.
     */
    const val FIXED_RATE_RETENTION = "fixedrate-retention"
}
