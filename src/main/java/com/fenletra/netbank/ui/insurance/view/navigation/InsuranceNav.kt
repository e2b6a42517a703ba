/*
 * Declares builders for insurance intents: one from a deep-link URI that may return null, and two
 * direct ones.
 */
package com.fenletra.netbank.ui.insurance.view.navigation

import android.content.Intent
import android.net.Uri

interface InsuranceNav {
    fun createInsuranceIntent(uri: Uri?): Intent?
    fun createInsuranceDetailsIntent(accountHash: String, productCode: String, policyNumber: String): Intent
    fun createStartClaimIntent(): Intent
}
