/*
 * Forwards home buying companion navigation to the home hub in-life module, returning its base
 * fragment for an action URL and its my property intent.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubOutbound
import javax.inject.Inject

class HomeHubOutboundImpl @Inject constructor(
    private val homeHubInLifeInbound: HomeHubInLifeInbound
) : HomeHubOutbound {
    override fun getHomeHubInLifeBaseView(actionUrl: String): Fragment {
        return homeHubInLifeInbound.getHomeHubInLifeBaseView(actionUrl)
    }

    /**
     * The nullable uri is passed through unchanged, so the in-life module decides what a null uri
     * means.
     */
    override fun createMyPropertyIntent(context: Context, uri: Uri?): Intent {
        return homeHubInLifeInbound.createMyPropertyIntent(context, uri)
    }
}
