/*
 * Callbacks the presenter uses to switch the cash code state, open the cancel, find-ATM and
 * get-cash screens, and show the nearest ATM.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.findus.model.ATMObject

interface CardlessCashandFindUsView : BaseMvpView {

    fun showCardlessCashActiveState(token: String, expirySeconds: Int)

    fun showCardlessCashInactiveState()

    fun showCancelCardlessCash()

    fun showFindATM()

    fun showGetCardlessCash()

    fun updateNearestAtmAddress(nearestATMObject: ATMObject)
}
