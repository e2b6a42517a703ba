/*
 * Reports whether the device has a secure lock screen by asking the system KeyguardManager.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import android.app.KeyguardManager
import android.content.Context
import com.fenletra.digitalwallet.tapandpay.business.manager.DeviceManager
import javax.inject.Inject

class DeviceManagerImpl @Inject constructor(private val context: Context) : DeviceManager {

    override fun isKeyguardSecure(): Boolean = context.getSystemService(KeyguardManager::class.java)
        .isKeyguardSecure
}
