/*
 * Builds the increase-loan screen's intent for a given url through
 * IncreaseLoanActivity.createIntent, always using the context held since construction.
 */
package com.fenletra.netbank.ui.personalloan

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.PersonalLoanNav
import com.fenletra.netbank.ui.personalloan.increaseloan.IncreaseLoanActivity

class PersonalLoanNavImpl(private val appContext: Context) : PersonalLoanNav {

    override fun createIncreaseLoanIntent(url: String): Intent =
        IncreaseLoanActivity.createIntent(appContext, url)
}
