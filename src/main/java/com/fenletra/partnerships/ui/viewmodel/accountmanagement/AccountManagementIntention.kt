package com.fenletra.partnerships.ui.viewmodel.accountmanagement

import com.fenletra.core.viewmodel.Intention

/**
 * Account Management Intention class.
 */
internal sealed class AccountManagementIntention : Intention {

    /**
     * Fired when the user clicks a hyperlink.
     *
     * @param linkTitle link title to track which link was pressed.
     */
    internal class LinkClickIntention(val linkTitle: String) : AccountManagementIntention()
}
