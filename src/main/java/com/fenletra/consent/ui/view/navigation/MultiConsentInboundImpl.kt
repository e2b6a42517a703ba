/*
 * Builds the intent that opens the multi-consent flow. When the routing model reports the native
 * flow as enabled, it wraps a MultiConsentNavigation in a compose navigation host intent. That
 * navigation carries the incoming URI as text. Otherwise it returns null.
 */
package com.fenletra.consent.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.consent.ui.view.switches.ConsentRoutingModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class MultiConsentInboundImpl @Inject constructor(
    private val context: Context,
    private val consentRoutingModel: ConsentRoutingModel,
) : MultiConsentNav {
    override fun createMultiConsentNavIntent(data: Uri?): Intent? {

        return if (consentRoutingModel.isMultiConsentNativeFlowEnabled) {
            // Only default configuration parameters are passed; the URI's text is the only
            // flow-specific data the intent carries.
            ComposeNavigationHostActivity.createIntent(
                context,
                ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = MultiConsentNavigation(data.toString()),
                ),
                ComposeNavigationHostActivity.ConfigurationParameters(),
            )
        } else {
            null
        }
    }
}
