/*
 * Checks SuperDetailMapper, which merges super fund content with the account's BSB, number and
 * product name, plus a member name read from DataStorage. mapToValidSuperDetailContainer either
 * builds a SuperDetailItem or throws IllegalStateException for incomplete content.
 * mapTopFallbackSuperDetailContainer builds an item from the account and stored names alone.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.data.essentialsuper.dto.SuperAction
import com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceForm
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuperDetailMapperTest {

    /**
     * An in-memory DataStorage over a map. The generic get returns the stored value, or the
     * default when it is missing or null, using an unchecked cast. The typed overloads use safe
     * casts, so a value of the wrong type also gives the default.
     */
    private class MapStorage(private val values: MutableMap<String, Any?>) : DataStorage {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean) = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long) = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int) = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) = key.forEach { values.remove(it) }
        override fun contains(key: String) = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * The storage is preloaded with the first-name and last-name keys that the mapper reads.
     */
    private val mapper = SuperDetailMapper(MapStorage(mutableMapOf("CustomerFirstName" to "Jane", "CustomerLastName" to "Citizen")))

    /**
     * The BSB "062000" and the number "98765432" reappear in the item as the member number prefix
     * and postfix.
     */
    private val account = Account.Builder().setBsb("062000").setNumberWithoutBsb("98765432").setProductName("Essential Super").build()

    /**
     * Builds the content positionally. consolidate defaults to a complete action with a URL; tests
     * pass null or a URL-less action to make the content incomplete. The choice form's last two
     * fields are null.
     */
    private fun content(consolidate: SuperAction? = SuperAction("Consolidate", "https://super/consolidate")) = SuperContentResponse(
        "1 Super St", "13 00 00", "USI123", "ABN 1", "Account details", "Fund", "Address", "Contact", "Member",
        "Member number", "USI", "ABN", SuperChoiceForm("Choice", "Choose your fund", "Get form", null, null),
        SuperAction("Manage", "https://super/manage"), consolidate, "Jump to CFS", "https://super/logo.png"
    )

    @Test
    fun superContentIsCombinedWithTheAccountAndTheStoredMemberName() {
        // Valid content must produce the SuperDetailItem subtype; otherwise the cast throws and
        // the test fails.
        val item = mapper.mapToValidSuperDetailContainer(account, content()).superDetail as SuperannuationItem.SuperDetailItem

        assertEquals("Essential Super", item.fundName)
        assertEquals("Jane", item.firstName)
        assertEquals("Citizen", item.lastName)
        assertEquals("062000", item.memberNumberPrefix)
        assertEquals("98765432", item.memberNumberPostfix)
        assertEquals("https://super/consolidate", item.superHeroContainer.consolidateActionUrl)
        // The choice form was built with null for its two trailing fields, giving a null actionUrl
        // and useActionUrl false.
        assertNull(item.superChoiceForm.actionUrl)
        assertFalse(item.superChoiceForm.useActionUrl)
    }

    @Test
    fun incompleteContentIsRejected_soTheCallerCanShowTheFallback() {
        // The three rejected inputs are: no content, no consolidate action, and a consolidate
        // action without a URL. Reaching the AssertionError means the input was accepted.
        // AssertionError is not an IllegalStateException, so it escapes the catch and fails the
        // test.
        for (bad in listOf(null, content(consolidate = null), content(consolidate = SuperAction("Consolidate", null)))) {
            try {
                mapper.mapToValidSuperDetailContainer(account, bad)
                throw AssertionError("accepted $bad")
            } catch (expected: IllegalStateException) {
            }
        }

        // Built from the account and the stored names only. It is compared by equality with a
        // five-field SuperFallbackDetailItem.
        val fallback = mapper.mapTopFallbackSuperDetailContainer(account).superDetail
        assertEquals(SuperannuationItem.SuperFallbackDetailItem("Essential Super", "Jane", "Citizen", "062000", "98765432"), fallback)
    }
}
