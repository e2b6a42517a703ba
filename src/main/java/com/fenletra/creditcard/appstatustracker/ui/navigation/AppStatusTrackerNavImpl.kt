/*
 * Builds the Intent that opens the status tracker screen inside ComposeNavigationHostActivity. It
 * pulls the application id out of the incoming URI and hands it to StatusTrackerNavigation, which
 * then uses it to seed the destination's navigation argument.
 */
package com.fenletra.creditcard.appstatustracker.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseResources

class AppStatusTrackerNavImpl(private val appContext: Context) : AppStatusTrackerNav {
    override fun createAppStatusTrackerNavIntent(data: Uri?): Intent {
        // The exact key is tried first, then its all-lowercase form, so a URI with
        // ?applicationid=42 still yields "42"; a null URI, or a URI with neither key, gives null.
        val applicationId = data?.getQueryParameter(PARAM_APPLICATION_ID)
            ?: data?.getQueryParameter(PARAM_APPLICATION_ID.lowercase())
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = StatusTrackerNavigation(applicationId = applicationId)
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                isEdgeToEdgeEnabled = false,
                animationConfiguration = ComposeNavigationHostActivity.AnimationConfiguration(
                    enterAnim = BaseResources.anim.slide_in_up,
                    exitAnim = BaseResources.anim.noanim
                )
            )
        )
    }
}
