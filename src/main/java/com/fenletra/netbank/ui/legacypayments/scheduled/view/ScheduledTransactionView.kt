/*
 * An MVP view contract for the scheduled-transaction screen. The view shows a transfer redraw
 * warning with optional content and product id, and handles a pay-now click that carries a warning
 * message.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view

import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.base.BaseMvpView

interface ScheduledTransactionView: BaseMvpView {

    fun displayTransferRedrawWarningMessage(warningMessage: String?,
                                            contentResponse: HomeLoanRedrawWarningContentResponse?,
                                            productId: String?)

    fun onPayNowClicked(warningMessage: String?)
}
