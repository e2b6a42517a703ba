/*
 * Asserts both ways into the account manage screen. Both intent factories must target the manage
 * activity and carry the account under the "account" extra. The fragment factory must keep it
 * under the same key in its arguments. One fully built account serves all the checks.
 */
package com.fenletra.accounts.management.ui

import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.fenletra.accounts.management.ui.navigation.AccountManageInboundImpl
import com.fenletra.netbank.domain.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountManageEntryTest {

    /**
     * Every constructor field is given, so the equality checks compare a complete account.
     */
    private val account = Account(
        id = 7, accountName = "Everyday", bsb = "062000", accountNumber = "062000 1234",
        accountNumberWithoutBsb = "1234", formattedMaskedAccountNumber = null, productCode = "DDA",
        productSubCode = "1", accountGroup = null, formattedAccountNumber = "06 2000 1234",
        accountNumberHash = "hash", ccpDescription = null, startDate = null
    )

    @Test
    fun bothIntentsOpenTheManageScreenWithTheAccountItReads() {
        val app = RuntimeEnvironment.getApplication()
        // One intent from the nav implementation and one from the inbound implementation, held to
        // the same expectations.
        listOf(
            AccountManageNavImpl(app).createAccountManageIntent(account),
            AccountManageInboundImpl(app).createAccountManageIntent(account)
        ).forEach { intent ->
            assertEquals(AccountManageActivity::class.java.name, intent.component!!.className)
            // IntentCompat reads the typed parcelable extra in a way that works on every API
            // level.
            assertEquals(account, IntentCompat.getParcelableExtra(intent, "account", Account::class.java))
        }
    }

    @Test
    fun fragmentKeepsTheAccountInItsArguments() {
        // requireArguments throws if newInstance set no arguments bundle.
        val arguments = AccountManageFragment.newInstance(account).requireArguments()
        assertEquals(account, BundleCompat.getParcelable(arguments, "account", Account::class.java))
    }
}
