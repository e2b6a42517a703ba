/*
 * Host-side contract that adds page closing to the main activity callbacks.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback

internal interface SuccessCallback : MainActivityCallback {
    fun closePage()
}
