/*
 * Gives the buy now pay later feature Intents for account management and for step-up checks, built
 * by AccountManageInbound or StepUpNav and returned without added flags or extras.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.accounts.management.ui.navigation.AccountManageInbound
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.StepUpNav
import javax.inject.Inject

internal class BuyNowPayLaterOutboundImpl @Inject constructor(
    private val manageAccountInbound: AccountManageInbound,
    private val stepUpNav: StepUpNav
) : BuyNowPayLaterOutbound {

    override fun createManageAccountIntent(account: Account): Intent {
        return manageAccountInbound.createAccountManageIntent(account)
    }

    /**
     * The two step-up methods return StepUpNav's Intents as they are. Choosing between the Netcode
     * and the biometric check is up to the caller.
     */
    override fun createNetCodeStepUpIntent(): Intent {
        return stepUpNav.createNetcodeStepUpIntent()
    }

    override fun createBiometricStepUpIntent(): Intent {
        return stepUpNav.createBiometricStepUpIntent()
    }
}
