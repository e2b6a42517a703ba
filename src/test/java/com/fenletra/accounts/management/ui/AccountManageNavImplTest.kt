/*
 * Checks that the nav implementation's manage intent targets the manage activity and carries the
 * account, read back under the ACCOUNT key with its account number intact.
 */
package com.fenletra.accounts.management.ui

import androidx.core.content.IntentCompat
import org.robolectric.RuntimeEnvironment
import com.fenletra.netbank.domain.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountManageNavImplTest {

    @Test
    fun manageIntentOpensTheManageScreenForTheAccount() {
        val account = Account.Builder().setAccountNumber("12345678").setProductCode("DDA").build()

        val intent = AccountManageNavImpl(RuntimeEnvironment.getApplication())
            .createAccountManageIntent(account)

        assertEquals(AccountManageActivity::class.java.name, intent.component?.className)
        // Only the account number is compared, so the builder's other fields are not pinned here.
        assertEquals("12345678", IntentCompat.getParcelableExtra(intent, ACCOUNT, Account::class.java)?.accountNumber)
    }
}
