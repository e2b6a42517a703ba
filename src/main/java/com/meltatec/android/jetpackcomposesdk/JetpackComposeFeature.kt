/*
 * Plugs the Jetpack Compose module into the feature framework. It reports no feature dependencies
 * and takes the common version from ModuleInfo. When the module is created, it hands everything it
 * receives, together with the shared EventBusWrapper object, to a SystemBootstrapper, which does
 * all of the wiring.
 */
package com.meltatec.android.jetpackcomposesdk

import androidx.compose.ui.focus.FocusManager
import configuration.ConfigurationRepository
import cache.ContextIDCache
import android.app.Activity
import android.app.Application
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.CollectorService
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper
import feature.Feature
import feature.ModuleInfo

class JetpackComposeFeature() : Feature {
    /**
     * Keeps the bootstrapper referenced by this feature. It stays null until onCreateModule runs.
     */
    private var systemBootstrapper: SystemBootstrapper? = null

    override fun dependencies(): List<Class<out Feature>> {
        Log.getLogger().info("JetpackComposeFeature get dependencies")
        return emptyList()
    }

    override fun getCommonVersion(): String = ModuleInfo.commonVersion()

    override fun onCreateModule(
        application: Application,
        activity: Activity?,
        configuration: ConfigurationRepository,
        dataQueueService: DataQueueService,
        collectorService: CollectorService,
        focusManager : FocusManager,
        contextIDCache: ContextIDCache,
        callback: (sdkName: String, BackendModel) -> Unit
    ) {

        // Constructing the bootstrapper is the whole setup, because its init blocks start text
        // masking and pass the collectors to collectorService. A second call would build another
        // set of services and collectors.
        systemBootstrapper =  SystemBootstrapper(
            application, activity, configuration, dataQueueService, collectorService,
            callback, EventBusWrapper, focusManager, contextIDCache)
    }
}
