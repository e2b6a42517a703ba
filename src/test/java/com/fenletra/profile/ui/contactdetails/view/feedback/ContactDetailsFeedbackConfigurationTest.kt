/*
 * Pins the contents of contactDetailsFeedbackConfiguration: the tracking data its getTrackingData
 * extension builds, its module and preference key, and its two questions in order.
 */
package com.fenletra.profile.ui.contactdetails.view.feedback

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.TrackingData
import com.fenletra.netbank.business.inappfeedback.model.getTrackingData
import com.fenletra.profile.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The contact details landing screen hands this configuration to its feedback bar; the bar's
 * analytics and its pause timing are read from it.
 */
class ContactDetailsFeedbackConfigurationTest {

    private val config = contactDetailsFeedbackConfiguration

    @Test
    fun `tracking data names the contact details product, section and subsection`() {
        // The interaction argument passes straight through, and contextData stays null.
        assertEquals(
            TrackingData(
                pageName = "cardiff",
                section = "profile",
                subSection = "contact-details",
                productId = "FE061",
                interaction = "submit",
                contextData = null
            ),
            config.getTrackingData(interaction = "submit")
        )
        assertNull(config.extras)
    }

    @Test
    fun `the feedback pause is kept under the contact details preference key`() {
        // assertSame requires the very ContactDetailsFeedbackModule object, not an equal copy.
        assertSame(ContactDetailsFeedbackModule, config.module)
        assertEquals("ContactDetailsFeedbackTime", config.module.preferenceKey)
    }

    @Test
    fun `only the second question opens the contact details survey`() {
        // The first question is only a string resource. The second also carries the survey link
        // and the more-feedback interaction. List order matters to this equality.
        assertEquals(
            listOf(
                Question(Content.ResourceContent(R.string.contact_details_feedback_question_1)),
                Question(
                    Content.ResourceContent(R.string.contact_details_feedback_question_2),
                    "example.app://feedback/survey?folder=contact-details&version=v1-0",
                    Question.INTERACTION_MORE_FEEDBACK
                )
            ),
            config.questions
        )
    }
}
