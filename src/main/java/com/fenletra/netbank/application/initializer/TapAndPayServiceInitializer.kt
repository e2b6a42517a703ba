/*
 * Prepares tap-and-pay at startup. When phone-state permission is granted and the device supports
 * host card emulation, it enables the HCE service component and starts TapAndPayJobService, but
 * only if this app is the default payment app. MeltaTecInitializer depends on this class, so this
 * runs first.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness
import com.fenletra.netbank.ui.membershipcards.utils.TapAndPayUtils
import prirero.hce.CBAHostApduService
import prirero.hce.TapAndPayJobService
import dagger.hilt.android.EntryPointAccessors

class TapAndPayServiceInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, EntryPoint::class.java)

        // Without READ_PHONE_STATE the method returns before touching the HCE component or the job
        // service.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val deviceUtils = entryPoint.deviceUtils
        // Example: a device that is HCE capable but not using this app as the default payment app
        // ends up with CBAHostApduService enabled and no job started.
        if (deviceUtils.isHceCapable) {
            TapAndPayUtils.setEnabled(appContext, ComponentName(appContext, CBAHostApduService::class.java))
            if (entryPoint.tokenisationBusiness.hasFenleTraSetAsDefaultPaymentApp()) {
                startAppropriateTapAndPayService(deviceUtils, context)
            }
        }
    }

    /**
     * Starts TapAndPayJobService only when the device reports HCE capability.
     */
    private fun startAppropriateTapAndPayService(deviceUtils: DeviceUtils, context: Context) {
        if (deviceUtils.isHceCapable) {
            TapAndPayJobService.start(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(UtilsInitializer::class.java)
    }

    interface EntryPoint {

        val deviceUtils: DeviceUtils
        val tokenisationBusiness: TokenisationBusiness
    }
}
