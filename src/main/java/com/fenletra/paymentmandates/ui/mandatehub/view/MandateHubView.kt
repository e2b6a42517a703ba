package com.fenletra.paymentmandates.ui.mandatehub.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellEntity

/**
 * Contract between MandateHubPresenter and the fragment. The navigation methods move to another
 * destination, while the show and setup methods change this screen in place.
 */
interface MandateHubView : BaseMvpView {

    /**
     * Close the current view.
     */
    fun closePage()

    /**
     * Populates the Mandate Hub list of Mandates and available actions.
     *
     * @param mandateDetailsList The list of Mandate details and available actions presented to users.
     */
    fun setupMandateHub(
        mandateDetailsList: List<MandateHubCellEntity>,
        paymentMandatesContent: PaymentMandatesContent?
    )

    /**
     * Show the placeholder list.
     *
     * @param placeholderCells The placeholder information cells to display within the list.
     */
    fun showPlaceholderHub(placeholderCells: List<MandateHubCellEntity>)

    /**
     * Navigate the User to the empty hub page.
     */
    fun showEmptyHub()

    /**
     * Navigate the User to the inactive only hub page.
     */
    fun showInactiveOnlyHub()

    /**
     * Show a feedback toast.
     */
    fun showFeedbackToast()

    /*
    * Shows an error tile on the MandateHubFragment describing which part of the hub failed to load.
    */
    fun showErrorTile(mandateError: MandateErrorCode, paymentMandatesContent: PaymentMandatesContent? = null)

    /*
    * Shows an error view on the MandateHubFragment with an OK action.
    */
    fun showErrorView(paymentMandatesContent: PaymentMandatesContent? = null)

    /**
     * Navigate the User to the display of past agreements for archived mandates.
     */
    fun showPastAgreeements()

    /**
     * Show the past agreements button.
     */
    fun showPastAgreementsButton()
}
