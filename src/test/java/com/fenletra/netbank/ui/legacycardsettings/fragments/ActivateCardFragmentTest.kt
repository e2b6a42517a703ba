/*
 * Runs the card activation fragment in a host activity that records each listener call as a
 * string. The card the fragment looks up is placed in CardsHelper's shared list beforehand. The
 * test fills the three fields in turn, checks when continue becomes enabled, clicks it, and
 * compares the full record of calls, including the title set during setup.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.data.model.CardsHelper
import com.fenletra.netbank.ui.legacycardsettings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The activation form asks for the card's last four digits and the new PIN twice; continue opens up
 * once all three are entered and hands them to the host activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivateCardFragmentTest {

    class HostActivity : AppCompatActivity(), ActivateCardFragment.ActivateCardListener {
        val calls = mutableListOf<String>()
        override fun onCancelClicked() {
            calls += "cancel"
        }
        override fun onContinueClicked(
            cardInfo: Card, cardNumber: String, hasSecondaryCard: Boolean, hasCompanionCard: Boolean,
            cardPin: String, confirmationPin: String,
        ): Boolean {
            // Joins every argument into one string, so a single list comparison checks all of
            // them.
            calls += "continue:${cardInfo.cardId}:$cardNumber:$hasSecondaryCard:$hasCompanionCard:$cardPin:$confirmationPin"
            return true
        }
        override fun setTitleBar(titleResId: Int) {
            calls += "title"
        }
    }

    /**
     * CardsHelper's list is shared state, so it is emptied after each test.
     */
    @After
    fun clearCards() = CardsHelper.clearCardsList()

    @Test
    fun continueOpensOnceDigitsAndBothPinsAreEnteredAndSendsThem() {
        // Id 7 is the id passed to newInstance below.
        CardsHelper.setCardsList(listOf(Card().apply { cardId = 7; cardNumber = "5123 4567 8901 2345" }))
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val fragment = ActivateCardFragment.newInstance(7, false, false, null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val continueButton = root.findViewById<Button>(R.id.continueBtn)

        root.findViewById<EditText>(R.id.last4Digits).setText("2345")
        root.findViewById<EditText>(R.id.choosePIN).setText("1357")
        assertFalse(continueButton.isEnabled)
        root.findViewById<EditText>(R.id.confirmPIN).setText("1357")
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()

        // The typed "2345" arrives as cardNumber instead of the card's full number, and both flags
        // come out false.
        assertEquals(listOf("title", "continue:7:2345:false:false:1357:1357"), activity.calls)
    }
}
