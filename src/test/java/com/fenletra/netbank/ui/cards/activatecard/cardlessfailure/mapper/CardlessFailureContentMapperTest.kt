/*
 * Checks how CardlessFailureContentMapper turns partly filled activation result content into
 * screen content per lifecycle type, and which bundled strings are used when content is missing.
 * Each lifecycle picks its own title, contact text and button; a null field or null content falls
 * back to a string resource resolved from the Robolectric application, which the test also uses to
 * build expected values.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper

import android.app.Application
import com.fenletra.helix.services.content.CreditCardActivationResultContentItem
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content.ScreenContent
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardlessFailureContentMapperTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val mapper = CardlessFailureContentMapper(application)

    /**
     * Resolves expected fallback text from the same application the mapper was built with.
     */
    private fun string(id: Int) = application.getString(id)

    /** Content as the CMS sends it: only some fields filled. */
    private val content = Gson().fromJson(
        """{"activationFailErrorTitleSwitch": "Switch failed", "activationFailErrorTitleLostStolen": "Replacement failed",
           "errorBodyTextLostStolen": "We could not activate", "contactUsBody": "Call us",
           "goToCards": "Go to cards", "backToCards": "Back to cards"}""",
        CreditCardActivationResultContentItem::class.java
    )

    @Test
    fun accountMigrationGetsTheSwitchTitleContactTextAndGoToCardsButton() {
        // Account migration takes the switch title and goToCards, and shares
        // errorBodyTextLostStolen as its body.
        assertEquals(
            ScreenContent("Switch failed", "We could not activate", "Call us", "Go to cards"),
            mapper.getErrorContent(content, LifecycleType.ACCOUNT_MIGRATION)
        )
    }

    @Test
    fun otherLifecyclesGetTheLostStolenTextAndBackToCardsButton() {
        // Lost and stolen replacement takes the lost/stolen title and backToCards, with the same
        // body.
        assertEquals(
            ScreenContent(
                "Replacement failed",
                "We could not activate",
                // no lost/stolen contact text in the content: its own bundled string
                string(CardsResources.string.card_activation_result_error_credit_card_body2_lost_stolen),
                "Back to cards"
            ),
            mapper.getErrorContent(content, LifecycleType.LOST_STOLEN_REPLACEMENT)
        )
        // The block reclass and lifecycle error screens also use backToCards, including block
        // reclass for a new origination.
        assertEquals("Back to cards", mapper.getBlockReclassErrorContent(content, LifecycleType.NEW_ORIGINATION).buttonText)
        assertEquals("Back to cards", mapper.getLifeCycleErrorContent(content).buttonText)
    }

    @Test
    fun missingContentFallsBackToTheBundledStringsPerLifecycle() {
        // With no content, account migration gets the already-active title and the go-to-cards
        // string.
        val migration = mapper.getAlreadyActiveErrorContent(null, LifecycleType.ACCOUNT_MIGRATION)
        assertEquals(string(CardsResources.string.cardless_activation_result_already_active_title), migration.header)
        assertEquals(string(CardsResources.string.cardless_go_to_cards), migration.buttonText)

        // INVALID is not account migration, so it takes the lost/stolen failure title and the
        // generic failed button.
        val other = mapper.getErrorContent(null, LifecycleType.INVALID)
        assertEquals(string(CardsResources.string.card_activation_result_failed_title_lost_stolen), other.header)
        assertEquals(string(CardsResources.string.card_activation_result_failed_button_text), other.buttonText)
    }
}
