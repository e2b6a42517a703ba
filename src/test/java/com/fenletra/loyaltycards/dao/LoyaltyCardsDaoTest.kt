/*
 * Checks the loyalty card DAO against an in-memory Room database under Robolectric. Inserting a
 * card with an existing uuid replaces that row, getAll lists the rows ordered by card name, and
 * deleteCardsByCardId removes rows by their card id rather than by uuid.
 */
package com.fenletra.loyaltycards.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.fenletra.loyaltycards.database.LoyaltyCardsDatabase
import com.fenletra.loyaltycards.model.LoyaltyCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyCardsDaoTest {

    /**
     * allowMainThreadQueries lets the blocking calls below run on the test thread. The database
     * exists only in memory and is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoyaltyCardsDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = database.loyaltyCardsDao()

    @After
    fun close() = database.close()

    @Test
    fun cardsAreStoredReplacedByUuidListedByNameAndDeletedByCardId() {
        dao.insertCards(listOf(LoyaltyCard("1", "zoo pass", cardId = "c1"), LoyaltyCard("2", "Air miles", cardId = "c2"))).blockingAwait()
        // The uuid "1" is already stored, so this row replaces it. The list keeps two cards, not
        // three, and its notes now read "new".
        dao.insertCards(listOf(LoyaltyCard("1", "Bakery", cardId = "c1", notes = "new"))).blockingAwait()

        assertEquals(listOf("Air miles", "Bakery"), dao.getAll().blockingFirst().map { it.cardName })
        assertEquals("new", dao.getLoyaltyCardByUuid("1").blockingGet().notes)

        // Removing "c2" drops Air miles and leaves only the row with uuid "1".
        dao.deleteCardsByCardId(listOf("c2")).blockingAwait()
        assertEquals(listOf("1"), dao.getAll().blockingFirst().map { it.uuid })
    }
}
