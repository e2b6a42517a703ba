/*
 * Checks that FraudResponseNavImpl, with the migration switch off, builds an intent for
 * FraudTransactionActivity whose data is the push link, and that
 * FraudTransactionActivity.toTransactionDetail reads the transaction fields from that link's query
 * parameters. A link carrying only activityType gives no transaction.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import android.net.Uri
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudTransactionActivity
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseMVVMMigrationSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A fraud push's link opens the fraud transaction screen, which reads the transaction from the
 * link's query parameters.
 */
@RunWith(RobolectricTestRunner::class)
class FraudResponseNavImplTest {

    @Test
    fun aFraudLinkOpensTheFraudTransactionScreenWithTheTransactionItCarries() {
        val link = Uri.parse("fenletra://fraud?correlationId=C-1&activityType=transaction&amount=42.50&maskedCardNo=1234&decisionId=D-9")
        val nav = FraudResponseNavImpl(
            RuntimeEnvironment.getApplication(),
            object : DigitalFraudResponseMVVMMigrationSwitch {
                override val isDigitalFraudResponseMVVMMigration = false
            }
        )

        val intent = nav.createFraudResponseNavIntent(link)
        // The intent's data is parsed back here, so every field checked below comes from the query
        // string.
        val transaction = FraudTransactionActivity.toTransactionDetail(intent.data!!)!!

        assertEquals(FraudTransactionActivity::class.java.name, intent.component?.className)
        // Each value matches its parameter in the link, with the amount kept as the text "42.50".
        assertEquals(listOf("C-1", "transaction", "42.50", "1234", "D-9"),
            listOf(transaction.correlationId, transaction.activityType, transaction.transactionAmount, transaction.maskedCardNo, transaction.decisionId))
        assertNull(FraudTransactionActivity.toTransactionDetail(Uri.parse("fenletra://fraud?activityType=transaction")))
    }
}
