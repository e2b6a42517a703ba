/*
 * Declares a no-argument factory for the monthly summary Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface MonthlySummaryNav {
    fun createMonthlySummaryIntent(): Intent
}
