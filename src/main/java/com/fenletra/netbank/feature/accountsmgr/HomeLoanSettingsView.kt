/*
 * Callbacks the home loan settings presenter uses to show its action list and to open a tapped
 * link.
 */
package com.fenletra.netbank.feature.accountsmgr

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo

interface HomeLoanSettingsView : BaseMvpView {

    fun onLinkPressed(url: String)

    fun showHomeLoanSettingsDetails(data: List<ActionInfo>)
}
