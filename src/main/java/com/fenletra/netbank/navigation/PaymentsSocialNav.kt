package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

/**
 * Opens paying another person, from a given account (or its hash) when there is one.
 */
interface PaymentsSocialNav {

    fun createPayToOtherIntent(fromAccount: Account?): Intent

    fun createPayToOtherIntentFromHash(fromAccountHash: String?): Intent
}
