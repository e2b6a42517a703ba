/*
 * Sets up app-wide analytics at process start through androidx.startup: it takes Hilt-provided
 * collaborators from an entry point, hands them to OmnitureAnalyticsUtils, then initialises the
 * app-profiles analytics manager. Its dependency on DebugToolsInitializer brings in the
 * SessionCache, Logging and Theme initializers, and all of them run before create.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.analytics.flag.EdgeAnalyticsFlag
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.ui.analytics.OmnitureConsole
import com.fenletra.netbank.utils.Breadcrumb
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.profileswitching.business.AppProfilesAnalyticsManager
import dagger.hilt.android.EntryPointAccessors

class AnalyticsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        // The masking flag and the web tracker id are passed as lambdas, so they are read each
        // time the utilities invoke them rather than once here. A null tracker id becomes an empty
        // string.
        OmnitureAnalyticsUtils.init(
            entryPoint.adobeAnalytics,
            entryPoint.breadcrumb,
            { entryPoint.switchbladeManager.isFeatureEnabled(SwitchConstants.omnitureMasking) },
            { entryPoint.webTrackerRepository.getWebTrackerId().orEmpty() },
            "5.32.0.2471",
            entryPoint.omnitureConsole,
            entryPoint.edgeAnalyticsFlag
        )

        entryPoint.appProfilesAnalyticsManager.initialise()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DebugToolsInitializer::class.java)
    }

    /**
     * Hilt resolves these properties through EntryPointAccessors.fromApplication, so each one is a
     * binding from the application-level component.
     */
    interface EntryPoint {

        val adobeAnalytics: AdobeAnalytics
        val breadcrumb: Breadcrumb
        val webTrackerRepository: WebTrackerRepository
        val omnitureConsole: OmnitureConsole
        val switchbladeManager: SwitchbladeManager
        val edgeAnalyticsFlag: EdgeAnalyticsFlag
        val appProfilesAnalyticsManager: AppProfilesAnalyticsManager
    }
}
