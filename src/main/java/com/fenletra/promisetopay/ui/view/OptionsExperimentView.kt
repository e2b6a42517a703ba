/*
 * Defines the contract the presenter uses to drive the arrears options screen: it reads and writes
 * account and arrear, renders content through showPage, and opens flows, dialogs or the dialler
 * through the other methods.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountarrears.OptionsExperimentContent
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface OptionsExperimentView : BaseMvpView {
    var account: Account?

    var arrear: Arrear?

    fun showPage(
        optionsExperimentContent: OptionsExperimentContent,
        cardType: String,
        cardNumber: String,
        isPromiseToPayIndustrialisationEnabled: Boolean
    )

    fun showMaintenanceMessage()

    fun showPayNowFlow()

    fun showDialler(telNumber: String)

    fun showErrorDialog(isArrearPaidAlready: Boolean)

    fun showPromiseToPayView()

    fun showPaySoonFlow(optionsExperimentContent: OptionsExperimentContent)
}
