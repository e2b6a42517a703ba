/*
 * Builds intents for the pay-to-other screen from either an Account or an account hash string. A
 * null argument falls back to the argument-less createIntent.
 */
package com.fenletra.netbank.feature.payments.social

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity
import com.fenletra.netbank.navigation.PaymentsSocialNav

class PaymentsSocialNavImpl(private val appContext: Context) : PaymentsSocialNav {

    override fun createPayToOtherIntent(fromAccount: Account?): Intent {
        // The elvis branch runs only when fromAccount is null, because let returns the built
        // intent otherwise.
        return fromAccount?.let {
            PayToOtherActivity.createIntentPayOther(appContext, it)
        } ?: PayToOtherActivity.createIntent(appContext)
    }

    override fun createPayToOtherIntentFromHash(fromAccountHash: String?): Intent {
        return fromAccountHash?.let {
            PayToOtherActivity.createIntentPayOther(appContext, it)
        } ?: PayToOtherActivity.createIntent(appContext)
    }
}
