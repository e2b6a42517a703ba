/*
 * Implements the BillHubNav navigation interface by building the bill hub activity's launch intent
 * from the stored context.
 */
package com.fenletra.billsense.ui.billhub

import android.content.Context
import android.content.Intent
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.netbank.navigation.BillHubNav

class BillHubNavImpl(private val appContext: Context) : BillHubNav {
    override fun createBillHubIntent(): Intent {
        return BillHubActivity.createIntent(appContext)
    }
}
