/*
 * Checks that AccountsListItemMapper turns an AccountSummary into a list tile carrying the account
 * hash, the name, and a pair of labelled amounts. Collaborators are reflective proxies built by
 * fake, so no mocking library is involved.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.dashboard.ui.models.AmountLabel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Account
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountsListItemMapperTest {

    /**
     * Creates a proxy that answers each interface call with answer(methodName) and casts the
     * result to the interface type.
     */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    /**
     * Every DateProvider call throws, so a passing test shows the tile is built without reading
     * the date. The flag proxy answers false to every call.
     */
    private val mapper = AccountsListItemMapper(
        fake(DateProvider::class.java) { throw UnsupportedOperationException(it) },
        fake(AccountsListAlwaysOnFlag::class.java) { false }
    )

    @Test
    fun anAccountBecomesATileWithItsHashNameAndBothAmounts() {
        val account = Account.Builder()
            .setNumberHash("hash-everyday")
            .setAccountName("Everyday Account")
            .setAccountNumber("06 2000 12345678")
            .setProductCode("DDA")
            .setAvailableFunds(listOf(CurrencyAmount("2540.75", "AUD")))
            .setBalances(listOf(CurrencyAmount("2600.00", "AUD")))
            .build()

        val item = mapper.mapToAccountItem(AccountSummary.newInstance(account))

        assertEquals("hash-everyday", item.accountHash)
        assertEquals("Everyday Account", item.name)
        // Available funds are the primary amount and the balance is the secondary one. 2540.75 is
        // formatted as "$2,540.75", with a thousands separator and two decimals.
        assertEquals(AmountLabel.Available, item.amountText.primaryLabel)
        assertEquals(AmountLabel.Balance, item.amountText.secondaryLabel)
        assertEquals("$2,540.75", item.amountText.primaryAmount)
        assertEquals("$2,600.00", item.amountText.secondaryAmount)
    }
}
