/*
 * Lets the device security presenter drive the switch, the permission steps, the privacy policy
 * and completion.
 */
package com.fenletra.netbank.feature.registration.view

import com.fenletra.netbank.base.BaseMvpView

interface DeviceSecurityView : BaseMvpView {

    fun showPrivacyPolicy()

    fun enableDeviceSecurity(enabled: Boolean)

    fun requestReadPhoneStatePermission()

    fun showReadPhoneStateReasonDialog()

    fun isNeverAskAgainChecked(): Boolean

    fun onSecurityPermissionDecided()
}
