package com.fenletra.businessoverdraft.ui.api.nav

import android.content.Context
import android.content.Intent

// Entry to the business overdraft screens; implemented by BusinessOverdraftInboundImpl.
interface BusinessOverdraftInbound {
    fun createBusinessOverdraftDetailIntent(context: Context, accountNumberHash: String): Intent
}
