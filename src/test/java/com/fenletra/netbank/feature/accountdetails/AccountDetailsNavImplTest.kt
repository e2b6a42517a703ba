package com.fenletra.netbank.feature.accountdetails

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An account's details open through the proxy, which routes the account to the page that shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDetailsNavImplTest {

    @Test
    fun accountHashOpensTheDetailsProxyWithTheHash() {
        val intent = AccountDetailsNavImpl(RuntimeEnvironment.getApplication())
            .createAccountDetailsProxyIntent("hash-1")

        assertEquals(AccountDetailsProxyActivity::class.java.name, intent.component?.className)
        assertEquals("hash-1", intent.getStringExtra("accountHash"))
    }
}
