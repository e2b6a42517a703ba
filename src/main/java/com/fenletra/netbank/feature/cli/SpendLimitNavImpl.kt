/*
 * Builds the intent that opens SpendLimitActivity, passing the account number, limit change and
 * settings flag straight through with the stored context.
 */
package com.fenletra.netbank.feature.cli

import android.content.Context
import android.content.Intent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.feature.cli.view.SpendLimitActivity
import com.fenletra.netbank.navigation.SpendLimitNav

class SpendLimitNavImpl(private val context: Context) : SpendLimitNav {

    /**
     * isFromSettings is forwarded unchanged, so the caller decides it.
     */
    override fun createSpendLimitIntent(
        accountNumber: String,
        creditLimitChange: CreditLimitChange,
        isFromSettings: Boolean
    ): Intent =
       SpendLimitActivity.createInstance(
            context,
            accountNumber,
            creditLimitChange,
           isFromSettings
        )

}
