/*
 * Builds the intent that opens the saving preference screen by passing the money plan save
 * navigation graph and the preference fragment id to NavigationHostActivity.
 */
package com.fenletra.savings.moneyplan.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.savings.moneyplan.ui.R
import javax.inject.Inject

internal class MoneyPlanSaveInboundNavImpl @Inject constructor(private val appContext: Context) :
    MoneyPlanSaveInboundNav {
    /**
     * The third parameter is null, and the theme is set so the screen shows no toolbar.
     */
    override fun createSavingPreferenceIntent() = NavigationHostActivity.createIntent(
        appContext,
        NavigationParameters(
            R.navigation.nav_graph_money_plan_save,
            R.id.preferenceFragment,
            null,
            theme = Theme.NO_TOOLBAR
        )
    )
}
