/*
 * Checks CardsProvisioningMapper in both directions. In one, response cards are joined by account
 * number to a map of TokenisableAccountData to fill in the name and available funds. In the other,
 * carousel data becomes a tokenisation DTO with its blanks filled in.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardProvisioningDetails
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountDto
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The card carousel's "add to wallet" data: each card is joined to its account's name and funds by account number. */
class CardsProvisioningMapperTest {

  private val mapper = CardsProvisioningMapper()

  /**
   * The card's own funds and name values differ from any account's, so the asserts show that the
   * account's values are the ones used.
   */
  private fun card(number: String, account: String?) = CardProvisioningDetails(
    "Debit", number, "DDA", account, "card's own funds", "card's own name", listOf("slot"),
    isProvisionEnabled = true, isCardSettingEnabled = true, isCardCredentialEnabled = false, showWithdrawalLimit = false,
  )

  @Test
  fun eachCardTakesNameAndFundsFromItsAccountAndACardWithoutOneGetsNone() {
    // 30 is the response timeout, which should reach each mapped card.
    val response = CardsProvisioningSettingsResponse(30, listOf(card("4111", "062000 1"), card("4222", null)))
    val accounts = mapOf("062000 1" to TokenisableAccountData("Everyday", "$100.00"))

    // The destructuring relies on the mapper keeping the input order of cards.
    val (linked, unlinked) = mapper.mapFromCardProvisioningDetails(response, accounts)

    assertEquals("Everyday" to "$100.00", linked.accountName to linked.tokenisableAccount.availableFunds)
    assertEquals(30, linked.timeout)
    // A card without an account number gets empty strings for name and number, and null funds.
    assertEquals("" to "", unlinked.accountName to unlinked.accountNumber)
    assertNull(unlinked.tokenisableAccount.availableFunds)
  }

  @Test
  fun aCardSentForTokenisationHasItsMissingFieldsBlankAndEmptySlotsDropped() {
    // The null slot and the fields left unset test how gaps are filled.
    val data = CardCarouselProvisioningData(
      TokenisableAccount(displayName = "Debit", cardNumber = "4111", additionalSlots = listOf("s1", null)),
      accountNumber = "062000 1", accountName = "Everyday", isProvisionEnabled = true,
      isCardSettingEnabled = false, isCardCredentialEnabled = false, timeout = 30, showWithdrawalLimit = true,
    )

    val response = mapper.mapToTokenisableCardResponse(data)!!

    // Unset fields become "" and the null slot is dropped, leaving only "s1".
    assertEquals(TokenisableAccountDto("Everyday", "062000 1", "", "", "4111", listOf("s1")), response.card)
    assertEquals(true to 30, response.isEligible to response.timeout)
    // A null input maps to null, not to an empty response.
    assertNull(mapper.mapToTokenisableCardResponse(null))
  }
}
