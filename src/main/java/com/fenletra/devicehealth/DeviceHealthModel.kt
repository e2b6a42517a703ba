/*
 * Builds and posts a device health report. report() gathers accessibility apps, listed apps found
 * on the device and the unknown-sources setting. When Play services report success, it also
 * fetches a server nonce and asks the handler for an attestation token and for harmful apps.
 * Authenticate gates both the attestation and the final post. The network calls block, so report()
 * belongs off the main thread; enqueueWork schedules the injected work request. The handler
 * provider is asked on every use.
 */
package com.fenletra.devicehealth

import android.app.Application
import android.provider.Settings

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fenletra.devicehealth.dto.AccessibilityApps
import com.fenletra.devicehealth.dto.DeviceHealthReport
import com.fenletra.devicehealth.dto.HarmfulApps
import com.fenletra.devicehealth.dto.MaliciousApps
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Provider

import timber.log.Timber

private const val DEVICE_HEALTH_WORK_TAG = "device_health"

@SuppressWarnings("LongParameterList")
class DeviceHealthModel(
    private val application: Application,
    private val deviceHealthService: DeviceHealthService,
    private val googleApiAvailability: GoogleApiAvailability,
    private val appsFinder: AppsFinder,
    private val appList: AppList,
    var authenticate: Authenticate,
    private val workManager: WorkManager,
    private val workRequest: OneTimeWorkRequest,
    private val deviceHealthHandlerInstance: Provider<DeviceHealthHandler>,
) {
    /**
     * Reads the legacy secure setting, where 1 counts as allowed; a missing setting is logged and
     * counts as false.
     */
    private fun allowUnknownSources() = try {
        application.contentResolver.let { contentResolver ->
            Settings.Secure.getInt(contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS) == 1
        }
    } catch (e: Settings.SettingNotFoundException) {
        Timber.w(e)
        false
    }

    /**
     * Null when no nonce arrives; otherwise it is whatever token the handler returns, which may
     * also be null.
     */
    private fun attestation() = nonce()?.let { deviceHealthHandlerInstance.get().initDeviceHealth(it) }

    private fun isGooglePlayServicesAvailable() =
        ConnectionResult.SUCCESS == googleApiAvailability.isGooglePlayServicesAvailable(application)

    /**
     * Blocking call. A failed response or a missing body or nonce gives null; otherwise the result
     * is the UTF-8 bytes of the nonce string. Thrown errors reach the catch in report().
     */
    private fun nonce() = deviceHealthService.nonce().execute().let { response ->
        if (response.isSuccessful) {
            response.body()?.nonce?.toByteArray()
        } else {
            null
        }
    }

    private fun send(deviceHealthReport: DeviceHealthReport) = deviceHealthService.report(deviceHealthReport).execute()

    /**
     * With KEEP, a request is ignored while work under the same unique name is still pending or
     * running.
     */
    fun enqueueWork() =
        workManager.enqueueUniqueWork(
            DEVICE_HEALTH_WORK_TAG,
            ExistingWorkPolicy.KEEP,
            workRequest,
        )

    /**
     * True only when authenticated and the server accepts the report; any exception is logged and
     * gives false.
     */
    fun report() = try {
        val accessibilityApps = AccessibilityApps(appsFinder.findAccessibilityApps())
        val maliciousApps = MaliciousApps(
            allowUnknownSources(),
            appsFinder.findInstalledApps(appList()),
        )

        val googlePlayServicesAvailable = isGooglePlayServicesAvailable()
        val googlePlayServicesAttestation: String?
        val harmfulApps: HarmfulApps?

        if (googlePlayServicesAvailable) {
            // Authenticate is asked again before sending, so its answer may differ between the two
            // checks.
            googlePlayServicesAttestation = if (authenticate()) attestation() else null
            harmfulApps = deviceHealthHandlerInstance.get().getHarmfulApps()
        } else {
            googlePlayServicesAttestation = null
            harmfulApps = null
        }

        if (authenticate()) {
            send(
                DeviceHealthReport(
                    googlePlayServicesAvailable,
                    googlePlayServicesAttestation,
                    harmfulApps,
                    maliciousApps,
                    accessibilityApps,
                    isPlayIntegrity = deviceHealthHandlerInstance.get().isPlayIntegrity(),
                ),
            ).isSuccessful
        } else {
            false
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        false
    }

    fun resolvePlayServicesErrors(): Boolean {
        val error = googleApiAvailability.isGooglePlayServicesAvailable(application)

        return if (googleApiAvailability.isUserResolvableError(error)) {
            googleApiAvailability.showErrorNotification(application, error)
            true
        } else {
            false
        }
    }

    fun interface Authenticate {
        operator fun invoke(): Boolean
    }

    fun interface AppList {
        operator fun invoke(): List<String>
    }
}
