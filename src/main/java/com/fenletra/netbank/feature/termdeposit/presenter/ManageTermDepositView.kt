/*
 * Screen contract the presenter calls, adding link opening and display of fetched term deposit
 * details to BaseMvpView.
 */
package com.fenletra.netbank.feature.termdeposit.presenter

import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetail
import com.fenletra.netbank.base.BaseMvpView

interface ManageTermDepositView : BaseMvpView {
    fun openManageTermDepositLink(url: String)
    fun showTermDepositDetails(termDepositDetails: TermDepositDetail)
}
