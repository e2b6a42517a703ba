/*
 * Checks only the component class name of the customisation intent, built on the application
 * context. A null component, as on an implicit intent, fails the check, but extras and flags go
 * unchecked.
 */
package com.fenletra.netbank.feature.accountdetails

import android.app.Application
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The accounts customisation link opens the customisation screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsCustomisationNavImplTest {

    @Test
    fun customisationIntentOpensTheCustomisationScreen() {
        val intent = AccountsCustomisationNavImpl(RuntimeEnvironment.getApplication())
            .createAccountsCustomisationIntent()

        assertEquals(AccountsCustomisationActivity::class.java.name, intent.component?.className)
    }
}
