/*
 * Declares one factory for the MeltaTec privacy consent Intent from a Context.
 */
package com.fenletra.netbank.navigation

import android.content.Context
import android.content.Intent

interface MainNavigationOutbound {
    fun createMeltaTecPrivacyConsentIntent(context: Context): Intent
}
