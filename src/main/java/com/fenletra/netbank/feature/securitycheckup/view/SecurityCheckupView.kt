/*
 * Declares the screen contract for the full security checkup list, through which a presenter
 * renders items, shows or hides a loading message, shows an error state or feedback, and opens
 * action links.
 */
package com.fenletra.netbank.feature.securitycheckup.view

import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem

interface SecurityCheckupView : BaseMvpView {

    fun showRefreshedCheckupItems(
        checkupItems : List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?
    )

    fun showCheckupItems(
        checkupItems: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?
    )

    /**
     * The link arrives as a plain string and the view decides how to open it.
     */
    fun launchAction(actionLink: String)

    /**
     * The message may be null, so implementations need their own fallback or none.
     */
    fun showRequesting(message: String?)
    fun showErrorState()
    fun hideRequesting()
    fun showFeedback()
}
