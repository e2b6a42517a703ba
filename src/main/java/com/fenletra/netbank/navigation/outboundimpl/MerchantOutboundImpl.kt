/*
 * Supplies the legacy merchants feature with step-up intents by forwarding to StepUpNav, one
 * method for biometric step-up and one for NetCode step-up.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.merchants.legacymerchants.ui.nav.MerchantOutbound
import com.fenletra.netbank.navigation.StepUpNav
import javax.inject.Inject

internal class MerchantOutboundImpl @Inject constructor(
    private val stepUpNav: StepUpNav
): MerchantOutbound {
    override fun createBiometricStepUpIntent(): Intent {
        return stepUpNav.createBiometricStepUpIntent()
    }

    override fun createNetCodeStepUpIntent(): Intent {
        return stepUpNav.createNetcodeStepUpIntent()

    }
}
