/*
 * Defines the view contract through which the cancel presenter closes the screen with showSuccess.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import com.fenletra.netbank.base.BaseMvpView

interface CardlessCashCancelView : BaseMvpView {
    fun showSuccess()
}
