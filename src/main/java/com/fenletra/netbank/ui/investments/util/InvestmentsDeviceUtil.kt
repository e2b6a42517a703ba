/*
 * Reports whether each of two external apps is installed. It passes the injected context and a
 * fixed package name to DeviceUtils, and returns the result of that check unchanged.
 */
package com.fenletra.netbank.ui.investments.util

import android.content.Context

import com.fenletra.netbank.core.device.DeviceUtils
import javax.inject.Inject

class InvestmentsDeviceUtil @Inject constructor(
    val context: Context,
    private val deviceUtil: DeviceUtils,
) {
    fun isCommSecPocketAppInstalled(): Boolean {
        return deviceUtil.isPackageInstalled(context = context, packageName = COMMSEC_POCKET_APP_ID)
    }

    fun isCommSecSharesAppInstalled(): Boolean {
        return deviceUtil.isPackageInstalled(context = context, packageName = COMMSEC_SHARES_APP_ID)
    }

    /**
     * These are Android package names and must exactly match the application IDs of the installed
     * apps.
     */
    companion object {
        const val COMMSEC_SHARES_APP_ID = "au.com.commsec.android.CommSec"
        const val COMMSEC_POCKET_APP_ID = "au.com.commsec.android.CommSecPocket"
    }
}
