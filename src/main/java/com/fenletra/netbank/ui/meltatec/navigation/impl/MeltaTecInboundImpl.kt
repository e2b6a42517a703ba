package com.fenletra.netbank.ui.meltatec.navigation.impl

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.NavigationParameters
import com.fenletra.netbank.ui.meltatec.navigation.MeltaTecInbound
import com.fenletra.netbank.ui.meltatec.view.navgraph.MeltaTecNavigation
import javax.inject.Inject

class MeltaTecInboundImpl @Inject constructor() : MeltaTecInbound {

    /**
     * Starts the shared Compose host activity with the MeltaTec nav graph as its content, so the
     * caller only needs a Context.
     */
    override fun createPrivacyConsentIntent(context: Context): Intent {
        return ComposeNavigationHostActivity.createIntent(
            context,
            NavigationParameters(MeltaTecNavigation())
        )
    }
}
