/*
 * Builds the intent from a plain Application context and reads back its target class and its
 * "AccountArrear" parcelable extra.
 */
package com.fenletra.promisetopay.ui.view

import android.app.Application
import androidx.core.content.IntentCompat
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.domain.Account
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The arrears options screen opens for the account in arrears, carrying the arrear it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionsExperimentNavImplTest {

    @Test
    fun optionsIntentOpensTheOptionsScreenWithTheArrear() {
        // The arrear is built positionally, with amount 120.50 and product "MCD".
        val arrear = Arrear("062000", "12345678", "hash", BigDecimal("120.50"), "MCD", 2, null, null, false, true)
        val account = Account.Builder().setAccountName("Card").setAccountNumber("12345678").build()

        val intent = OptionsExperimentNavImpl(RuntimeEnvironment.getApplication())
            .createOptionsExperimentIntent(account, arrear)

        // Checks the intent's explicit component class name.
        assertEquals(OptionsExperimentActivity::class.java.name, intent.component?.className)
        // Reads the extra with IntentCompat's typed read and relies on Arrear's equals to match it
        // with the original.
        assertEquals(arrear, IntentCompat.getParcelableExtra(intent, "AccountArrear", Arrear::class.java))
    }
}
