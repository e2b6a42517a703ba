/*
 * Checks the two destinations of createViewStatementsIntent. A non-card account opens
 * ViewStatementActivity carrying the account as the Parcelable extra "account", and a credit card
 * gets whatever intent CreditCardStatementsInbound returns.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsInbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewStatementsNavImplTest {

    private val cardStatements = Intent("card-statements")
    private val nav = ViewStatementsNavImpl(
        RuntimeEnvironment.getApplication(),
        object : CreditCardStatementsInbound {
            // Always the same instance, whatever the context and hash.
            override fun intent(context: Context, accountHash: String): Intent = cardStatements
        }
    )
    private val account = Account.Builder().setAccountNumber("12345678").setProductCode("DDA").build()

    @Test
    fun anAccountOpensItsStatementSummaryAndACreditCardItsCardStatements() {
        val intent = nav.createViewStatementsIntent(account, isCreditCard = false)

        assertEquals(ViewStatementActivity::class.java.name, intent.component?.className)
        // IntentCompat reads the typed Parcelable extra the same way on every API level.
        assertEquals("12345678", IntentCompat.getParcelableExtra(intent, "account", Account::class.java)?.accountNumber)
        // Intent does not override equals, so this passes only if the inbound's instance comes
        // back as it is.
        assertEquals(cardStatements, nav.createViewStatementsIntent(account, isCreditCard = true))
    }
}
