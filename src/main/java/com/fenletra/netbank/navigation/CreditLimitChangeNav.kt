/*
 * Declares one factory that builds a credit limit change Intent from an account number and change
 * details.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

interface CreditLimitChangeNav {
    fun createCreditLimitChangeIntent(accountNumber: String, creditLimitChange: CreditLimitChange): Intent
}
