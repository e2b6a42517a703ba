/*
 * Lists the events of the open-account flow: going back, opening a given URL, and starting account
 * creation.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class OpenAccountEvent : Event {
    object OpenAccountBackEvent : OpenAccountEvent()
    class OpenLinkEvent(val url: String) : OpenAccountEvent()
    object OpenAccountCreationEvent : OpenAccountEvent()
}
