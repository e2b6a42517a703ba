/*
 * Callbacks the redraw transfer info screen implements to show the warning text and close as
 * confirmed or cancelled.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.base.BaseMvpView

interface TransferRedrawInfoView : BaseMvpView {
    fun displayContent(contentResponse: HomeLoanRedrawWarningContentResponse)

    fun onCancel()

    fun onConfirm()
}
