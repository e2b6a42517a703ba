/*
 * Tests StatementSummaryUtils with a Robolectric application context and a DataStorage backed by a
 * map, so files are written into the test app's folders and stored values can be read straight
 * from the map. The tests cover saving a downloaded statement and deleting it, onboarding states
 * stored under the last four digits of an account number or TFN, and which kinds of account
 * qualify for statements.
 */
package com.fenletra.netbank.feature.statements.utils

import com.fenletra.netbank.domain.Account
import com.fenletra.storage.DataStorage
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementSummaryUtilsTest {

    /**
     * DataStorage kept in a HashMap; a typed getter falls back to the default when the key is
     * missing or holds a value of another type, and set stores null as a value.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        /**
         * Counts keys set to null as present, unlike the getters.
         */
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val storage = MapStorage()
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty storage.
     */
    private val utils = StatementSummaryUtils(RuntimeEnvironment.getApplication(), storage)

    /**
     * Only the number, productCode and the IsCard flag vary between accounts; every other field is
     * fixed.
     */
    private fun account(number: String, productCode: String, card: Boolean = false) = Account(
        id = 1, accountName = "Acc", bsb = "062000", accountNumber = number, accountNumberWithoutBsb = number,
        formattedMaskedAccountNumber = null, productCode = productCode, productSubCode = "00", accountGroup = null,
        formattedAccountNumber = number, accountNumberHash = "h", ccpDescription = null, startDate = null
    ).apply { setBoolValue("IsCard", card) }

    // FileProvider keeps each authority's roots in a static map: an earlier test's app folder would be used
    @Before
    fun forgetEarlierFileProviderRoots() {
        // Reads the private static field by reflection and empties it before each test.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }

    @Test
    fun downloadedStatementIsSavedAsTheStatementFileAndDeletedWithIt() {
        // The buffer holds the bytes of a downloaded statement, and the test expects them written
        // unchanged to statementFile.
        val uri = utils.saveStatementToFile(Buffer().writeUtf8("%PDF-1 statement"))

        assertNotNull(uri)
        assertTrue(utils.statementFile.isFile)
        assertEquals("%PDF-1 statement", utils.statementFile.readText())

        // Deleting must remove the file itself and also leave no folder of that name holding a
        // file called STATEMENT_FILE_NAME.
        utils.deleteStatementPDF()

        assertFalse(utils.statementFile.exists())
        assertFalse(java.io.File(utils.statementFile, StatementSummaryUtils.STATEMENT_FILE_NAME).exists())
    }

    @Test
    fun onboardingStateIsKeptPerLastFourDigitsAndOnlineTfnIsFinal() {
        // The last four digits, 5678, form the storage key, so the BSB prefix and the earlier
        // digits play no part.
        val account = account("06200012345678", "DDA")
        // Nothing is stored for 5678 yet, so the state reads as INVALID.
        assertEquals(StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_INVALID, utils.getStatementDeliveryPreferenceOnboardingState(account))

        utils.setStatementDeliveryPreferenceOnboardState(account, StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER)

        // The key is stmt2_onboard_ followed by the last four digits.
        assertEquals(StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER, storage.values["stmt2_onboard_5678"])
        // A different account that also ends in 5678 reads the same stored state.
        assertEquals(StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER, utils.getStatementDeliveryPreferenceOnboardingState(account("99995678", "DDA")))

        utils.setTfnOnboardState("12345678", StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER)
        // TFN states use their own prefix, tfn_onboard_, with the same last-four-digits rule.
        assertEquals(StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER, storage.values["tfn_onboard_5678"])
        utils.setTfnOnboardState("12345678", StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_ONLINE)
        // Once ONLINE is stored, a later PAPER write is ignored, so ONLINE is final.
        utils.setTfnOnboardState("12345678", StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_PAPER)
        assertEquals(StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_ONLINE, utils.getTfnOnboardingState("12345678"))
    }

    @Test
    fun statementsAreOfferedForCardsAndTransactionHomeAndPersonalLoanAccounts() {
        // A card qualifies through the IsCard flag, here with product code MCD.
        assertTrue(StatementSummaryUtils.isStatementEligibleAccount(account("1", "MCD", card = true)))
        // DDA, LAH and PLA are the non-card product codes expected to qualify; the code is the
        // failure message.
        for (code in listOf("DDA", "LAH", "PLA")) {
            assertTrue(code, StatementSummaryUtils.isStatementEligibleAccount(account("1", code)))
        }
        // TDA without the card flag is not eligible.
        assertFalse(StatementSummaryUtils.isStatementEligibleAccount(account("1", "TDA")))
    }
}
