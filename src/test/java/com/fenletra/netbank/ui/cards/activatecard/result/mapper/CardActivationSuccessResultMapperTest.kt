/*
 * Checks the text the success result mapper gives after card activation, using the real activation
 * rules and a Robolectric application context so string resources resolve. Expected strings come
 * from the same context through text, so the tests hold whatever the resource values are.
 * localResult uses resource text only. aemResult takes parsed content and falls back to resource
 * text for each field the content leaves out.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.mapper

import android.app.Application
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.CardsResources.string as S
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card activation success page: its heading and the next steps offered, from content or local text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardActivationSuccessResultMapperTest {

  private val context = RuntimeEnvironment.getApplication()
  private val mapper = CardActivationSuccessResultMapper(context, ActivationResultRules())
  private val account = Account(1, "Card", "062000", "062000 1234", "1234", null, "MCD", "70", null, "06 2000 1234", "h", null, null)
  private fun card(type: String) = Card(7, "5555 ... 2222", "5555000011112222", type, "Card", "img", 1, "hash",
    false, false, false, false, account, false, "MCD", "Sam", true)
  /**
   * Two activation cards: sequence 1 is activated with its PIN flag set, and sequence 2 is
   * activated with its PIN flag false. take(1) gives the primary card alone.
   */
  private val primaryAndAdditional = listOf(ActivationCard("5555", 1, null, "MCD", true, true), ActivationCard("6666", 2, null, "MCD", true, false))
  private fun text(id: Int) = context.getString(id)

  @Test
  fun anActivatedCreditCardWithAnAdditionalCardListsItsPinWalletAndSettingsStepsInOrder() {
    // A credit card with an additional card, eligible for provisioning, gets the multiple-card
    // heading and three step titles in this order: the additional card's PIN, add to wallet, then
    // settings. Only the first item of each step pair, its title, is compared.
    val result = mapper.localResult(card("CreditCard"), primaryAndAdditional, isProvisioningEligible = true)

    assertEquals(text(S.card_activation_result_multiple_success_header), result.header)
    assertEquals(listOf(S.card_activation_set_additional_card_pin_title, S.card_activation_add_to_wallet_header,
      S.card_activation_settings_header).map(::text), result.nextSteps.map { it.first })
  }

  @Test
  fun aDebitCardOnItsOwnHasTheSingleHeadingAndNoSteps() {
    // A debit card with only the primary and no eligibility gets the single-card heading and an
    // empty step list.
    val result = mapper.localResult(card("DebitCard"), primaryAndAdditional.take(1), isProvisioningEligible = false)

    assertEquals(text(S.card_activation_result_success_header), result.header)
    assertEquals(emptyList<Pair<String, String>>(), result.nextSteps)
  }

  @Test
  fun contentTextIsUsedWhereGivenAndLocalTextFillsTheRest() {
    // The content sets only the additional-card success title and the PIN step title, so every
    // other field falls back.
    val content = Gson().fromJson(
      """{"ContentDocument":{"successScreenCardPresent":{"additionalCardSuccessTitle":"Both cards are ready","setPinTitle":"Set their PIN"}}}""",
      CreditCardActivationResultContent::class.java,
    )

    val result = mapper.aemResult(content, card("DebitCard"), primaryAndAdditional, isProvisioningEligible = false)

    assertEquals("Both cards are ready", result.header)
    // The one step pairs the content title with the local body text.
    assertEquals(listOf("Set their PIN" to text(S.card_activation_set_additional_card_pin_body)), result.nextSteps)
    // Content has no done button text, so the local string is expected.
    assertEquals(text(S.card_activation_done_button_text), result.doneButtonText)
  }
}
