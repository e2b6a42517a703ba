/*
 * Checks that AccountsListAdapter.setAccounts replaces its rows rather than adding to them. The
 * test runs under Robolectric with a plain Activity as the adapter's context and the plain
 * Application class configured.
 */
package com.fenletra.netbank.widget

import android.app.Activity
import android.app.Application
import com.fenletra.netbank.domain.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsListAdapterTest {

    private val adapter = AccountsListAdapter(Robolectric.buildActivity(Activity::class.java).get())

    private fun account(number: String) = Account.Builder().setAccountNumber(number).build()

    @Test
    fun aNewListReplacesTheEarlierRows() {
        adapter.setAccounts(listOf(account("1"), account("2")), false)
        adapter.setAccounts(listOf(account("3")), true)

        // Only the list from the second call remains: one row, holding account "3".
        assertEquals(1, adapter.count)
        assertEquals("3", adapter.getItem(0).accountNumber)
    }

    @Test
    fun aNullListClearsTheRows() {
        adapter.setAccounts(listOf(account("1")), false)
        adapter.setAccounts(null, true)

        // A null list leaves zero rows instead of keeping the earlier ones.
        assertEquals(0, adapter.count)
    }
}
