/*
 * Sets the identifiers and the feedback-bar setup for the contact details screen. There are two
 * questions, and the second also carries a survey deep link built from the survey folder and the
 * "more-feedback" value. Display timing is tied to the preference key through
 * ContactDetailsFeedbackModule.
 */
package com.fenletra.profile.ui.contactdetails.view.feedback

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.profile.ui.R

internal const val FEEDBACK_PRODUCT_ID = "FE061"
internal const val FEEDBACK_SURVEY_FOLDER = "contact-details"
internal const val FEEDBACK_PRODUCT_SECTION = "profile"
/**
 * The subsection reuses the folder name, so both are "contact-details".
 */
internal const val FEEDBACK_PRODUCT_SUBSECTION = FEEDBACK_SURVEY_FOLDER
internal const val FEEDBACK_PREFERENCE_KEY = "ContactDetailsFeedbackTime"

/**
 * The configuration joins the two questions with the product, section and subsection identifiers.
 * It passes no extras.
 */
internal val contactDetailsFeedbackConfiguration =
    feedbackBarConfig(
        questions = listOf(
            Question(Content.ResourceContent(R.string.contact_details_feedback_question_1)),
            Question(
                Content.ResourceContent(R.string.contact_details_feedback_question_2),
                Question.surveyDeepLink(FEEDBACK_SURVEY_FOLDER),
                "more-feedback"
            )
        ),
        productId = FEEDBACK_PRODUCT_ID,
        section = FEEDBACK_PRODUCT_SECTION,
        subSection = FEEDBACK_PRODUCT_SUBSECTION,
        extras = null,
        module = ContactDetailsFeedbackModule
    )
