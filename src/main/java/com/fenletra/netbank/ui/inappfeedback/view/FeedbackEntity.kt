package com.fenletra.netbank.ui.inappfeedback.view

import com.fenletra.netbank.business.inappfeedback.model.Content

/**
 * Feedback Question details
 */
internal data class FeedbackEntity(
        val question: Content,
        val trackExtras: Boolean,
        val positiveText: Int,
        val negativeText: Int,
        val positiveUri: String?,
        val negativeUri: String?,
        val interaction: String?,
)
