package com.fenletra.billsense.ui.manualbill.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.fragment.AddManualBillFragmentArgs
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds the intent that opens the manual bill navigation graph.
 */
class ManualBillInboundNavigationImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : ManualBillInboundNavigation {

    override fun createIntentForManualBill(
        eligibleAccountsArguments: EligibleAccountsArguments
    ): Intent {
        // The manual bill graph opens with no toolbar, receiving the eligible
        // accounts as its start arguments.
        val navigationParams = NavigationParameters(
            navGraph = R.navigation.nav_graph_manual_bill,
            args = AddManualBillFragmentArgs(eligibleAccountsArguments).toBundle(),
            theme = Theme.NO_TOOLBAR
        )
        // The application context is used, so the intent does not hold an activity.
        return NavigationHostActivity.createIntent(appContext, navigationParams)
    }
}
