/*
 * Builds the Intent that opens the MeltaTec privacy consent flow.
 */
package com.fenletra.netbank.ui.meltatec.navigation

import android.content.Context
import android.content.Intent

interface MeltaTecInbound {

    fun createPrivacyConsentIntent(context: Context): Intent
}
