/*
 * Declares one parameterless factory returning the bill hub screen's Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface BillHubNav {
    fun createBillHubIntent(): Intent
}
