/*
 * Builds the Intent that opens the digital interruption flow in the shared navigation host
 * activity. It uses this feature's nav graph with no toolbar and passes the CCM status and expiry
 * date as start arguments.
 */
package com.fenletra.netbank.ui.digitalinterruption.nav

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.digitalinterruption.R

class DigitalInterruptionNavImpl(private val context: Context) : DigitalInterruptionNav {
    /**
     * The keys "ccm_status" and "expiry_date" must match the argument names the nav graph's
     * destinations read; a null expiry date is put into the bundle as a null entry.
     */
    override fun createDigitalInterruptionIntent(ccmStatus: Int, expiryDate: String?): Intent =
        NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = R.navigation.digital_interruption_nav_graph,
                theme = Theme.NO_TOOLBAR,
                args = bundleOf(
                    "ccm_status" to ccmStatus,
                    "expiry_date" to expiryDate
                )
            )
        )
}
