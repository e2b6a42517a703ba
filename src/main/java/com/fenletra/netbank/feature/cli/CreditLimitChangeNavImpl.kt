/*
 * Builds the intent that opens CreditLimitChangeActivity for an account and limit change, using
 * the context given at construction.
 */
package com.fenletra.netbank.feature.cli

import android.content.Context
import android.content.Intent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity
import com.fenletra.netbank.navigation.CreditLimitChangeNav

class CreditLimitChangeNavImpl(private val context: Context) : CreditLimitChangeNav {

    /**
     * Always passes the fixed source tag "From_Account_Setting" as the fourth argument.
     */
    override fun createCreditLimitChangeIntent(
        accountNumber: String,
        creditLimitChange: CreditLimitChange
    ): Intent =
        CreditLimitChangeActivity.createInstance(
            context,
            accountNumber,
            creditLimitChange,
            "From_Account_Setting"
        )

}
