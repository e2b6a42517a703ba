/*
 * Declares one factory that builds a business insight Intent from a Uri.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

interface BusinessInsightsNav {
    fun createBusinessInsightIntent(uri: Uri): Intent
}
