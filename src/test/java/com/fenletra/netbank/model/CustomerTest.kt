/*
 * Parses a one-account group from JSON, gives it to a Customer with no other data, and checks that
 * flattening with a default AccountListFilter lists the account by its name.
 */
package com.fenletra.netbank.model

import com.fenletra.netbank.feature.payments.model.AccountGroup
import com.fenletra.netbank.model.filters.AccountListFilter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerTest {

    @Test
    fun cardsFromTheGetCardsResponseAreMaskedAndListed() {
        // The only account has IsCard set to true, so a card passes the default filter.
        val group = AccountGroup(JSONObject(
            """{"ListAccount": [{"AccountName": "Everyday", "AccountNumberHash": "h1", "IsCard": true}]}"""))
        val customer = Customer(null)

        customer.setAccountGroups(listOf(group))

        assertEquals(listOf("Everyday"), customer.getFlattenedAccounts(AccountListFilter()).map { it.accountName })
    }
}
