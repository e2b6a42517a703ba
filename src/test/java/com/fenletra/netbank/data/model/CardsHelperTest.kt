/*
 * Checks CardsHelper's card lookups by id and by linked account, list replacement, and travel
 * money card filtering. The card list lives in state reached through CardsHelper itself rather
 * than through an instance, so tearDown clears it after every test to keep one test's cards out of
 * the next. Robolectric supplies the Android runtime.
 */
package com.fenletra.netbank.data.model

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardsHelperTest {

    /**
     * By default the number is "card" plus the id and the account hash is "h" plus the account id,
     * so cards on the same account share a hash.
     */
    private fun card(id: Int, accountId: Int, status: String, number: String = "card$id", hash: String = "h$accountId", type: String = "DebitCard") =
        Card().apply {
            cardId = id
            cardStatus = status
            cardNumber = number
            cardType = type
            linkedAccount = LinkedAccount().apply {
                this.accountId = accountId
                accountNumberHash = hash
            }
        }

    @After
    fun tearDown() {
        // Without this, cards set by one test would still be there in the next.
        CardsHelper.clearCardsList()
    }

    @Test
    fun cardsAreFoundByIdAndOtherCardsByLinkedAccount_skippingTheSelectedCard() {
        val selected = card(1, 10, "Active")
        val inactive = card(2, 10, "Inactive")
        val active = card(3, 10, "Active")
        val elsewhere = card(4, 20, "Active")
        // Account 10 has three cards: selected (id 1, Active), inactive (id 2) and active (id 3).
        // Account 20 has only card 4.
        CardsHelper.setCardsList(listOf(selected, inactive, active, elsewhere))

        assertSame(active, CardsHelper.getCardById(3))
        assertNull(CardsHelper.getCardById(9))
        // Excluding card 1, the first remaining card on account 10 is the inactive one, whatever
        // its status.
        assertSame(inactive, CardsHelper.getCardByLinkedAccountId(10, 1))
        assertSame(active, CardsHelper.getOtherActiveCardByLinkedAccountId(10, 1))
        assertSame(inactive, CardsHelper.getOtherInactiveCardByLinkedAccountId(10, 1))
        // Card 4 is the only card on account 20 and is excluded, so the result is null.
        assertNull(CardsHelper.getOtherActiveCardByLinkedAccountId(20, 4))
        // Excluding card 2 leaves no other inactive card on account 10.
        assertNull(CardsHelper.getOtherInactiveCardByLinkedAccountId(10, 2))
    }

    @Test
    fun setCardsList_replacesTheCards_andClearEmptiesThem() {
        CardsHelper.setCardsList(listOf(card(1, 10, "Active")))
        // The second list replaces the first rather than adding to it, so card 1 is gone.
        CardsHelper.setCardsList(listOf(card(2, 10, "Active")))
        assertNull(CardsHelper.getCardById(1))
        CardsHelper.clearCardsList()
        assertNull(CardsHelper.getCardById(2))
    }

    @Test
    fun validTravelMoneyCardNumbers_areTheAliasesOfUsableCardsOnTheAccount() {
        CardsHelper.setCardsList(
            listOf(
                card(1, 10, "Active", number = "tmc-1", hash = "acc", type = "TravelMoneyCard"),
                card(2, 10, "Activate", number = "tmc-2", hash = "acc", type = "TravelMoneyCard"),
                card(3, 10, "Blocked", number = "tmc-3", hash = "acc", type = "TravelMoneyCard"),
                card(4, 20, "Active", number = "tmc-4", hash = "other", type = "TravelMoneyCard")
            )
        )

        // tmc-2 ("Activate") and tmc-4 (another account's hash) are dropped, while the Blocked
        // tmc-3 still counts. The result keeps the order of the given numbers.
        assertEquals(
            listOf("tmc-1", "tmc-3"),
            CardsHelper.getValidTMCCardNumbers(listOf("tmc-1", "tmc-2", "tmc-3", "tmc-4"), "acc")
        )
        // A null list of numbers gives an empty result.
        assertEquals(emptyList<String>(), CardsHelper.getValidTMCCardNumbers(null, "acc"))
        assertTrue(CardsHelper.isBlockedTMCCard("tmc-3"))
        assertFalse(CardsHelper.isBlockedTMCCard("tmc-1"))
    }
}
