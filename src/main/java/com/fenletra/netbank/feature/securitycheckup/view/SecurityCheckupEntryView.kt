/*
 * Declares the screen contract for the security checkup entry point, which a presenter switches
 * between a list of items with the last review date, a completed state, a zero state, a loading
 * state and hidden.
 */
package com.fenletra.netbank.feature.securitycheckup.view

import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem

interface SecurityCheckupEntryView: BaseMvpView {

    /**
     * The copy is nullable, so implementations must render without it.
     */
    fun showSecurityCheckup(
        lastReviewDate: String,
        items: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?
    )

    fun showCompleteState(lastCheckDate: String, securityCheckupCopy: SecurityCheckupCopy?)
    fun showZeroState(securityCheckupCopy: SecurityCheckupCopy?)
    fun showRequestingView()

    fun hide()

}
