package com.fenletra.creditcard.myapplications.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.creditcard.myapplications.ui.api.CardApplicationsNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseR

class CardApplicationsNavImpl(private val appContext: Context) : CardApplicationsNav {

    /**
     * The data Uri is not read here; every intent opens the applications list, sliding the screen
     * up while the previous one stays put, and leaves session activity handling to the host
     * activity.
     */
    override fun createCardApplicationsNavIntent(data: Uri?): Intent =
        ComposeNavigationHostActivity.createIntent(
            appContext = appContext,
            params = ComposeNavigationHostActivity.NavigationParameters(
                navGraph = CardApplicationsNavigation()
            ),
            configuration = ComposeNavigationHostActivity.ConfigurationParameters(
                animationParameters = ComposeNavigationHostActivity.AnimationConfiguration(
                    enter = BaseR.anim.slide_in_up,
                    exit = BaseR.anim.noanim
                ),
                navigationHostHandlesSessionActivity = true
            )
        )
}
