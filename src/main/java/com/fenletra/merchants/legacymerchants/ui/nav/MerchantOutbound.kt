package com.fenletra.merchants.legacymerchants.ui.nav

import android.content.Intent

// What the legacy merchant screens need from outside their module (step-up screens); implemented by MerchantOutboundImpl.
interface MerchantOutbound {
    fun createBiometricStepUpIntent(): Intent
    fun createNetCodeStepUpIntent(): Intent
}
