/*
 * Checks that the receipt intent built by TransactionDetailsNavImpl from the Robolectric
 * application targets ComposeNavigationHostActivity. Only the component class is asserted; the
 * launch parameters are not read back.
 */
package com.fenletra.transactions.details.ui.nav

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.TransactionReceiptNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsNavImplTest {

    @Test
    fun receiptIntentOpensTheDetailsInTheComposeHost() {
        val intent = TransactionDetailsNavImpl(RuntimeEnvironment.getApplication())
            .createTransactionReceiptIntent(
                TransactionReceiptNav.LaunchParams(accountHash = "hash-everyday", transactionIdentifier = "tx-1")
            )

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
    }
}
