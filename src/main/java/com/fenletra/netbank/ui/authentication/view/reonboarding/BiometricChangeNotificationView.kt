/*
 * Lets the presenter close the biometric change notification screen.
 */
package com.fenletra.netbank.ui.authentication.view.reonboarding

import com.fenletra.netbank.base.BaseMvpView

interface BiometricChangeNotificationView : BaseMvpView {

    fun finishActivity()
}
