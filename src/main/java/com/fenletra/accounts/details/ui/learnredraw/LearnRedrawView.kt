/*
 * Screen contract driven by the redraw presenter: it opens the help page and shows one of two
 * layouts, filled with amounts the presenter has already formatted.
 */
package com.fenletra.accounts.details.ui.learnredraw

import com.fenletra.netbank.base.BaseMvpView

interface LearnRedrawView : BaseMvpView {
    fun openPersonalLoansRedrawFacilityPage(url: String)

    fun showLearnAboutRedrawWhenAvailable(
        additionalAmount: String,
        reservedAmount: String,
        availableAmount: String
    )

    fun showLearnAboutRedrawWhenUnavailable(additionalAmount: String)
}
