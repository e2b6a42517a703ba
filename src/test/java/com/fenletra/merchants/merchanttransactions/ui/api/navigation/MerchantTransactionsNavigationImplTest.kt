/*
 * Builds the merchant transactions intent with a Robolectric Application as context and reads it
 * back the way the host activity would. It checks the component's class name, then reads the
 * serializable navigation parameters extra and compares the start destination with a Transactions
 * route built from the same hash.
 */
package com.fenletra.merchants.merchanttransactions.ui.api.navigation

import android.app.Application
import androidx.core.content.IntentCompat
import com.fenletra.merchants.merchanttransactions.ui.nav.MerchantTransactionsRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A merchant's transactions open in the compose host, starting on the transactions list of the
 * account the hash names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantTransactionsNavigationImplTest {

    @Test
    fun transactionsOpenForTheGivenAccount() {
        val intent = MerchantTransactionsNavigationImpl()
            .createMerchantTransactionsIntent(RuntimeEnvironment.getApplication(), "hash-42")

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // IntentCompat reads a typed serializable extra on any API level; the !! makes the test
        // fail if the extra is missing or of another type.
        val parameters = IntentCompat.getSerializableExtra(
            intent, "TypeSafeNavigationParameters", ComposeNavigationHostActivity.TypeSafeNavigationParameters::class.java
        )!!
        // The route comparison uses equals, so the hash must match "hash-42" exactly.
        assertEquals(
            MerchantTransactionsRoute.Transactions("hash-42"),
            parameters.typeSafeComponentNavigation.startDestination
        )
    }
}
