package com.fenletra.netbank.ui.authentication.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Implemented by the opt-out state of the onboarding flow.
 */
interface BiometricEnableLaterView : BaseMvpView {

    /**
     * Close the on-boarding flow and return to the previous flow
     */
    fun closeOnboarding()
}
