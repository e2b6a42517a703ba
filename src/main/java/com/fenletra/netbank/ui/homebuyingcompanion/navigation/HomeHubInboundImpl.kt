/*
 * Builds the Intent for an inbound home hub deep link. It chooses between the my-property Intent
 * from HomeHubOutbound and HomeBuyingCompanionActivity.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionActivity
import javax.inject.Inject

class HomeHubInboundImpl @Inject constructor(
    private val homeHubInLifeFlags: HomeHubInLifeFlags,
    private val homeHubOutbound: HomeHubOutbound
) : HomeHubInbound {

    companion object {
        const val PATH_MY_PROPERTIES = "/myproperties"
    }

    override fun createHomeHubIntent(context: Context, uri: Uri?): Intent {
        // Both conditions must hold; for example, path "/myproperties" with the flag off still
        // opens HomeBuyingCompanionActivity.
        return if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled &&
            uri?.path == PATH_MY_PROPERTIES
        ) {
            homeHubOutbound.createMyPropertyIntent(context, uri)
        } else {
            // A null uri reaches here as the string "null" through Kotlin's nullable toString.
            HomeBuyingCompanionActivity.newIntent(context, uri.toString())
        }
    }
}
