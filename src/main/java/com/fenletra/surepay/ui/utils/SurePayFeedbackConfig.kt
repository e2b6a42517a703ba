/*
 * Builds the rating-bar setup for SurePay in-app feedback. It asks two resource-backed questions,
 * and the second one opens a survey from the transaction entry-point folder.
 */
package com.fenletra.surepay.ui.utils

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.surepay.ui.R
import javax.inject.Inject

private const val AEM_FOLDER_TRANSACTION_ENTRY_POINT = "surepay-transaction-entry-point"

private const val SUREPAY_FEEDBACK_TIME = "SurePayFeedbackTime"

/**
 * Injectable with no arguments. The bar configuration is read through the getter, while the
 * feedback module is created once per instance.
 */
class SurePayFeedbackConfig @Inject constructor(){
    /**
     * Specific rating bar configurations.
     */
    val feedbackBarConfig: FeedbackBarConfiguration
        get() {
            // A new question list is built on each read of the property. Only the second question
            // has a positive deep link and the more-feedback interaction.
            val questions = listOf(
                Question(
                    content = Content.ResourceContent(
                        textId = R.string.surepay_transaction_entry_point_feedback_q1
                    )
                ),
                Question(
                    content = Content.ResourceContent(
                        textId = R.string.surepay_transaction_entry_point_feedback_q2
                    ),
                    deepLinkPositive = Question.surveyDeepLink(AEM_FOLDER_TRANSACTION_ENTRY_POINT),
                    interaction = Question.INTERACTION_MORE_FEEDBACK
                )
            )

            // The section uses the same folder constant as the survey deep link, so the bar and
            // the survey point at one content folder.
            return feedbackBarConfig(
                questions = questions,
                productId = "FE020",
                section = AEM_FOLDER_TRANSACTION_ENTRY_POINT,
                module = feedbackModule
            )
        }

    /**
     * An anonymous subclass keyed by the feedback-time name. It is set up at construction, so it
     * is ready before the getter first reads it.
     */
    private val feedbackModule = object : FeedbackModule(SUREPAY_FEEDBACK_TIME) {}
}
