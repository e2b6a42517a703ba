package com.fenletra.linesofcredit.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * Both builders open ComposeNavigationHostActivity with OverdraftScreenNavigation, so every
 * overdraft page shares one host setup.
 */
class AdvancePayIntentProvider @Inject constructor() {

    fun getOverdraftDetailIntent(
        context: Context,
        accountNumberHash: String,
        startDestination: OverdraftRoute
    ): Intent {
        // No overdraftType is passed here, so the landing page gets only the account hash as its
        // argument.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = OverdraftScreenNavigation(
                    accountNumberHash = accountNumberHash,
                    startDestination = startDestination
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }

    /**
     * Overdraft Limit Reduce Intent Creation logic
     * @param context Instance of [Context].
     * @param accountNumberHash Account Number used to query data at the landing page.
     * @param overdraftType Overdraft type used to query data at landing page and reduce limit page.
     * @return [Intent] to be used to navigate to desired page from external service.
     *
     */
    fun getOverdraftLimitReduceIntent(
        context: Context,
        accountNumberHash: String,
        overdraftType: OverdraftType,
        startDestination: OverdraftRoute
    ): Intent {
        // Same host config as the detail intent, plus the overdraft type the reduce page needs.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = OverdraftScreenNavigation(
                    accountNumberHash = accountNumberHash,
                    overdraftType = overdraftType,
                    startDestination = startDestination
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )

    }
}
