/*
 * Singleton feedback module keyed by the contact details feedback-time preference.
 */
package com.fenletra.profile.ui.contactdetails.view.feedback

import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule

internal data object ContactDetailsFeedbackModule : FeedbackModule(
    FEEDBACK_PREFERENCE_KEY
)
