package com.fenletra.accounts.dashboard.ui.view.feedback

import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig

/**
 * The accounts list's feedback bar: its two questions, the second asking for more feedback, like
 * the feature bars of FeedbackType (no product id or section of its own).
 */
internal fun getAccountFeedbackConfiguration(): FeedbackBarConfiguration =
    feedbackBarConfig(
        questions = listOf(
            Question(Content.ResourceContent(ResourceIds.string.accounts_dashboard_feedback_question_1)),
            Question(
                Content.ResourceContent(ResourceIds.string.accounts_dashboard_feedback_question_2),
                interaction = Question.INTERACTION_MORE_FEEDBACK
            ),
        ),
        productId = "",
        section = "",
    )
