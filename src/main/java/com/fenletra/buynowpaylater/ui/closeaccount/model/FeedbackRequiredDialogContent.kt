/*
 * Heading and description text for the feedback-required dialog.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

data class FeedbackRequiredDialogContent(
    val heading: String,
    val description: String,
)
