/*
 * Runs app-wide startup work under AndroidX App Startup. create pulls every dependency from the
 * Hilt graph through an entry point on the application context. It then starts a device-only login
 * observer and registers the event bus. It also starts asynchronous cleanup of statement PDFs and
 * cached document images, initialises flags, hands the injected switch keys to the switchblade
 * manager and starts the app-links cache listener. dependencies makes App Startup run
 * FirebaseMessagingTokenForceUpdaterInitializer before this initializer.
 */
package com.fenletra.netbank.application.initializer

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.fenletra.applinkmap.ui.worker.AppLinksCacheUpdateWorkInitialiser
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.FenleTraFlag
import com.fenletra.netbank.application.FenletraApplicationEventHandler
import com.fenletra.netbank.application.SwitchbladeAppLifecycleObserverHelper
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.geotagging.business.BranchGeoTagging
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.storage.DataStorage
import dagger.hilt.EntryPoints
import timber.log.Timber

internal class UtilsInitializer : Initializer<Unit> {

    /**
     * Entry point through which create reaches injected objects, because App Startup constructs
     * initializers itself rather than through injection.
     */
    interface EntryPoint {
        fun getUtilAuthTools(): AuthTools
        fun getStatementSummaryUtils(): StatementSummaryUtils
        @AppPreferencesStorage
        fun getAppPreferences(): DataStorage
        fun getFenletraApplicationEventHandler(): FenletraApplicationEventHandler
        fun getAppLinksCacheUpdateWorkInitialiser(): AppLinksCacheUpdateWorkInitialiser
        fun getDocumentImageProcessor(): DocumentImageProcessor
        fun getGeoLocationManager(): GeoLocationManager
        fun getSwitchKeys(): Set<SwitchKey<*>>
        fun getSwitchbladeManager(): SwitchbladeManager
        fun getSwitchbladeAppLifecycleObserverFactory(): SwitchbladeAppLifecycleObserverHelper
    }

    /**
     * The Disposable returned by subscribe is not kept, so the device-only login subscription is
     * never disposed here; the CheckResult suppression silences the lint warning about the
     * discarded result.
     */
    @SuppressLint("CheckResult")
    override fun create(context: Context) {
        val entryPoint =
            EntryPoints.get(context.applicationContext, EntryPoint::class.java)

        // Successful emissions are ignored; only errors are logged.
        entryPoint.getUtilAuthTools()
            .observeDeviceOnlyLogin()
            .subscribe(
                { _ -> },
                {
                    Timber.e(it, "Failed to observe device only auth level changes")
                }
            )
        entryPoint.getFenletraApplicationEventHandler().registerEventBus()
        // Initialise instance
        BranchGeoTagging.initialiseInstance()

        entryPoint.getStatementSummaryUtils().deleteStatementPDFAsync()
        // The absolute path of the app cache directory is the location handed to the processor for
        // file removal.
        entryPoint.getDocumentImageProcessor()
            .removeFilesAsync(context.cacheDir.absolutePath)

        // Init FenleTraFlag
        FenleTraFlag.init(context.applicationContext)

        // The spread turns the injected set into varargs, so keys arrive in the set's iteration
        // order.
        entryPoint.getSwitchbladeManager()
            .setSwitchKeys(*entryPoint.getSwitchKeys().toTypedArray())
        // Passes false, whereas MainNavigatorHelper.start passes true for the same helper.
        entryPoint.getSwitchbladeAppLifecycleObserverFactory().add(false)
        entryPoint.getAppLinksCacheUpdateWorkInitialiser().initialiseAppLinkCacheWorkerListener()

        entryPoint.getGeoLocationManager()
    }

    /**
     * App Startup initialises each listed class before calling create on this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseMessagingTokenForceUpdaterInitializer::class.java)
    }
}
