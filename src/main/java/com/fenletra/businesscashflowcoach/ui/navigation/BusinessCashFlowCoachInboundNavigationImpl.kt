/*
 * Exposes the business cash flow coach feature to callers outside it by building an Intent that
 * opens the shared Compose host activity with type-safe parameters wrapping a new
 * BusinessCashFlowCoachNavigation and default configuration parameters.
 */
package com.fenletra.businesscashflowcoach.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.businesscashflowcoach.ui.BusinessCashFlowCoachNavigation
import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can create this class on its own to fill the
 * BusinessCashFlowCoachInboundNavigation interface.
 */
class BusinessCashFlowCoachInboundNavigationImpl @Inject constructor() : BusinessCashFlowCoachInboundNavigation {

    /**
     * Builds the entry intent for the conversations hub by hosting BusinessCashFlowCoachNavigation
     * in the shared Compose host activity.
     */
    override fun createConversationsHubIntent(context: Context): Intent =
        ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.TypeSafeNavigationParameters(BusinessCashFlowCoachNavigation()),
            ComposeNavigationHostActivity.ConfigurationParameters()
        )
}
