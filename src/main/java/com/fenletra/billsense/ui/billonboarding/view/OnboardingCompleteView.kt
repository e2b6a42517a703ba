/*
 * Lets the completion presenter open the bill hub when the timeline is requested.
 */
package com.fenletra.billsense.ui.billonboarding.view

import com.fenletra.netbank.base.BaseMvpView

interface OnboardingCompleteView: BaseMvpView {
    fun showBillHub()
}
