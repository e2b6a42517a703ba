/*
 * Builds a digital interruption Intent from an integer status and an optional expiry date string.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface DigitalInterruptionNav {
    fun createDigitalInterruptionIntent(ccmStatus: Int, expiryDate: String?): Intent
}
