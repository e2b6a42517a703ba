/*
 * Declares factories for the biometric step-up, NetCode step-up and manage-account Intents.
 */
package com.fenletra.buynowpaylater.ui.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface BuyNowPayLaterOutbound {
    fun createBiometricStepUpIntent(): Intent
    fun createManageAccountIntent(account: Account): Intent
    fun createNetCodeStepUpIntent(): Intent
}
