/*
 * Checks CardlessLostStolenResultContentMapper, which builds the lost or stolen card replacement
 * result screens: full success for a single card or with an additional card, and partial success.
 * The fixed content leaves two fields null so one pass covers remote text and per-field fallbacks,
 * and equality checks on copies show that the variants differ only in header and subheader.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper

import android.app.Application
import com.fenletra.helix.services.content.ResultActivationContent
import com.fenletra.netbank.ui.cards.CardsResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardlessLostStolenResultContentMapperTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val mapper = CardlessLostStolenResultContentMapper(application)

    private fun string(id: Int) = application.getString(id)

    /**
     * updateRegularPaymentsBody and cardSettingsTitle are null; every other field has text.
     */
    private val content = ResultActivationContent(
        singleCardSuccessTitle = "Card replaced",
        additionalCardSuccessTitle = "Both cards replaced",
        updateRegularPaymentsTitle = "Update payments",
        updateRegularPaymentsBody = null,
        setNewPINTitle = "Set a PIN",
        setNewPINBody = "Choose a PIN",
        cardSettingsTitle = null,
        cardSettingsBody = "Manage your card",
        addToTapAndPayButtonText = "Add to wallet",
        notNowButton = "Not now",
        doneButton = "Done",
        partialSuccessTitle = "Partly replaced",
        additionalCardFailBody = "The additional card was not replaced"
    )

    @Test
    fun contentTextIsUsedAndEachMissingFieldFallsBackToItsOwnString() {
        val success = mapper.getSuccessContent(content, hasAdditionalCard = false)

        assertEquals("Card replaced", success.header)
        assertEquals("Update payments", success.body1Header)
        // The null body falls back to its own bundled string while its header still comes from
        // content.
        assertEquals(string(CardsResources.string.cardless_lost_stolen_update_regular_payments_body), success.body1Text)
        assertEquals("Set a PIN", success.body2Header)
        assertEquals("Choose a PIN", success.body2Text)
        // The null title falls back to its string while the body beside it comes from content.
        assertEquals(string(CardsResources.string.cardless_lost_stolen_card_settings_title), success.body3Header)
        assertEquals("Manage your card", success.body3Text)
        assertEquals("Done", success.primaryActionText)
        // notNowButton fills the first secondary action and doneButton the primary one.
        assertEquals("Not now", success.secondaryAction1Text)
        // A single-card success has an empty subheader, not a fallback string.
        assertEquals("", success.subheader)
    }

    @Test
    fun additionalCardAndPartialSuccessChangeOnlyTheirTitlesAndMessage() {
        val single = mapper.getSuccessContent(content, hasAdditionalCard = false)

        // Data-class equality with the copy shows that an additional card changes only the header.
        assertEquals(single.copy(header = "Both cards replaced"), mapper.getSuccessContent(content, hasAdditionalCard = true))
        // Partial success reuses the single-card body text and actions, adding
        // additionalCardFailBody as the subheader.
        assertEquals(
            single.copy(header = "Partly replaced", subheader = "The additional card was not replaced"),
            mapper.getPartialSuccessContent(content)
        )
    }

    @Test
    fun missingContentGivesTheBundledText() {
        val partial = mapper.getPartialSuccessContent(null)

        // With no content, partial success falls back to its title, the additional card failure
        // body and the done text.
        assertEquals(string(CardsResources.string.cardless_lost_stolen_partial_success_title), partial.header)
        assertEquals(string(CardsResources.string.cardless_lost_stolen_ach_fail_body), partial.subheader)
        assertEquals(string(CardsResources.string.cardless_lost_stolen_done_button_text), partial.primaryActionText)
        // A success with an additional card and no content takes the additional-card title string.
        assertEquals(
            string(CardsResources.string.cardless_lost_stolen_success_title_ach),
            mapper.getSuccessContent(null, hasAdditionalCard = true).header
        )
    }
}
