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
     * up while the previous one stays put, and has the host activity require authentication.
     */
    override fun createCardApplicationsNavIntent(data: Uri): Intent =
        ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = CardApplicationsNavigation()
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                animationConfiguration = ComposeNavigationHostActivity.AnimationConfiguration(
                    enterAnim = BaseR.anim.slide_in_up,
                    exitAnim = BaseR.anim.noanim
                ),
                isActivityRequiresAuthentication = true
            )
        )
}
