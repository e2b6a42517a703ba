package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import android.content.Intent
import android.net.Uri

// Entry to the 3D Secure payment authorisation screens; implemented by Authorize3DSecurePaymentsInboundImpl.
interface Authorize3DSecurePaymentsInbound {
    fun createPaymentsIntent(uri: Uri?): Intent
}
