/*
 * Checks that ConfirmationScreenContentMapper fills each confirmation page and modal field from
 * remote content where present and otherwise from a field-specific string resource. The remote
 * content alternates filled and null fields, so one pass checks the remote and the fallback branch
 * across neighbouring fields, and a second test checks the fallbacks with no content at all.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper

import android.app.Application
import com.fenletra.helix.services.content.ConfirmActivationContent
import com.fenletra.netbank.ui.cards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application is enough, since only string resources are resolved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmationScreenContentMapperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mapper = ConfirmationScreenContentMapper(app)

    @Test
    fun eachFieldTakesTheRemoteTextAndFallsBackToItsOwnBundledString() {
        val remote = ConfirmActivationContent(
            reviewAndActivateTitle = "Review and activate",
            reviewAndActivateSubHeading = null,
            physicalCardInfoText = "Your card is on its way",
            contactlessPaymentInfoText = null,
            activateNowButton = "Activate now",
            laterButton = null,
            additionalCardInfoText = "Additional cardholder",
            additionalCardHalfSheetTitle = null,
            additionalCardHalfSheetBody1 = "Body one",
            additionalCardHalfSheetBody2 = null,
        )

        val page = mapper.getConfirmationScreenContent(remote)
        // Remote fields map to differently named page fields: reviewAndActivateTitle to
        // confirmationTitle, physicalCardInfoText to infoText, contactlessPaymentInfoText to
        // paymentInfoText, additionalCardInfoText to additionalCardText.
        assertEquals("Review and activate", page.confirmationTitle)
        // A null subheading falls back to the subtitle string, not to the title string.
        assertEquals(app.getString(R.string.cardless_confirmation_subtitle), page.confirmationSubheading)
        assertEquals("Your card is on its way", page.infoText)
        assertEquals(app.getString(R.string.cardless_confirmation_payment_info_text), page.paymentInfoText)
        assertEquals("Activate now", page.activateButtonText)
        assertEquals(app.getString(R.string.cardless_confirmation_later_button_text), page.laterButtonText)
        assertEquals("Additional cardholder", page.additionalCardText)

        // The modal reads the half sheet fields; its null title and second body fall back.
        val modal = mapper.getModalContent(remote)
        assertEquals(app.getString(R.string.cardless_confirmation_modal_title), modal.modalTitle)
        assertEquals("Body one", modal.modalBody1)
        assertEquals(app.getString(R.string.cardless_confirmation_modal_body2), modal.modalBody2)
    }

    @Test
    fun noContentGivesTheBundledStringsEverywhere() {
        // Null content takes the fallback for each field, including those filled in the other
        // test.
        val page = mapper.getConfirmationScreenContent(null)
        assertEquals(app.getString(R.string.cardless_confirmation_title), page.confirmationTitle)
        assertEquals(app.getString(R.string.cardless_confirmation_card_info_text), page.infoText)
        assertEquals(app.getString(R.string.cardless_confirmation_activate_button_text), page.activateButtonText)
        assertEquals(app.getString(R.string.cardless_confirmation_ach_text), page.additionalCardText)
        assertEquals(app.getString(R.string.cardless_confirmation_modal_body1), mapper.getModalContent(null).modalBody1)
    }
}
