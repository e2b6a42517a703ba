/*
 * Contract for getting an Intent that opens the overseas payments flow.
 */
package com.fenletra.overseaspayments.ui.navigation

import android.content.Intent

interface OverseasPaymentsInbound {
    fun createAccountSelectorIntent(): Intent
}
