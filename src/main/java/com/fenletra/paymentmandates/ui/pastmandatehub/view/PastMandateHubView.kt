/*
 * Contract the presenter uses to drive the past mandate hub screen: mandate cells, placeholders,
 * partial and full errors, and closing.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellEntity

interface PastMandateHubView : BaseMvpView {
    fun closePage()
    fun showErrorTile(
        mandateError: MandateErrorCode,
        paymentMandatesContent: PaymentMandatesContent? = null
    )

    fun showErrorView(paymentMandatesContent: PaymentMandatesContent?)
    fun setupPastMandateHub(
        mandateDetailsList: List<MandateHubCellEntity>,
        paymentMandatesContent: PaymentMandatesContent?
    )

    fun showPlaceholderHub(placeholderCells: List<MandateHubCellEntity>)
}
