/*
 * Checks createAccountSettingsIntent: it targets AccountSettingActivity, keeps the given Uri as
 * data, copies the caller's extras and puts the account argument under selectedAccountInfo.
 */
package com.fenletra.netbank.feature.accountsmgr

import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountSettingsNavImplTest {

    @Test
    fun theSettingsIntentOpensTheAccountSettingsWithTheAccountOverTheExtras() {
        val account = Account.Builder().setAccountNumber("12345678").setProductCode("DDA").build()
        val other = Account.Builder().setAccountNumber("99999999").setProductCode("DDA").build()
        val extras = Bundle().apply {
            // A different account under the same key, to show which one wins.
            putParcelable("selectedAccountInfo", other)
            putBoolean("essential_super_account_", true)
        }

        val intent = AccountSettingsNavImpl(RuntimeEnvironment.getApplication())
            .createAccountSettingsIntent(account, Uri.parse("netbank://settings"), extras)

        assertEquals(AccountSettingActivity::class.java.name, intent.component?.className)
        // 12345678, not 99999999: the account argument overrides the copy from extras, so it is
        // written after them.
        assertEquals("12345678", IntentCompat.getParcelableExtra(intent, "selectedAccountInfo", Account::class.java)?.accountNumber)
        // Unrelated extras pass through unchanged.
        assertEquals(true, intent.getBooleanExtra("essential_super_account_", false))
        assertEquals("netbank://settings", intent.dataString)
    }
}
