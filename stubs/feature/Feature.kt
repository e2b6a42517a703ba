// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): a module the SDK loads (here the
// Jetpack Compose one), with what it depends on, the common SDK version it was built against and its start. The
// stand-in SDK never loads a module.
package feature

import android.app.Activity
import android.app.Application
import androidx.compose.ui.focus.FocusManager
import cache.ContextIDCache
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.CollectorService
import com.meltatec.android.commonsdk.collection.DataQueueService
import configuration.ConfigurationRepository

interface Feature {
    fun dependencies(): List<Class<out Feature>>

    fun getCommonVersion(): String

    fun onCreateModule(
        application: Application,
        activity: Activity?,
        configuration: ConfigurationRepository,
        dataQueueService: DataQueueService,
        collectorService: CollectorService,
        focusManager: FocusManager,
        contextIDCache: ContextIDCache,
        callback: (sdkName: String, BackendModel) -> Unit
    )
}
