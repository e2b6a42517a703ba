/*
 * A single hook, called once a requested step-up has completed.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener

internal interface SetPinListener {
    fun onStepUpCompleted()
}
