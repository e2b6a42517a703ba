/*
 * Exposes four boolean queries that callers read to turn click-to-call options and a contact menu
 * check on or off.
 */
package com.fenletra.contactus.ui.featureflagging

interface ClickToCallSwitch {

    fun isClickToCallCommInsureEnabled(): Boolean

    fun isClickToCallBusinessBankingEnabled(): Boolean

    fun isClickToCallGeneralEnquiriesEnabled(): Boolean

    fun isContactUsMenuTenDayCheckEnabled(): Boolean
}
