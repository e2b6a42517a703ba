package com.fenletra.netbank.ui.payments.analytics

import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.PayIdType

/**
 * Page and action tracking of the add new PayId screen and its dialogs; implemented by
 * AddNewPayIdAnalyticsImpl over Analytics.
 */
interface AddNewPayIdAnalytics {
    /** The product id of a payment to a PayId, as the receipt's offers need it. */
    fun getPayIdProductId(): String

    fun trackAddNewPayIdPage()
    fun trackMobileTabClick()
    fun trackEmailTabClick()
    fun trackOtherTabClick()
    fun trackSearchClick(payIdType: PayIdType)
    fun trackNextClick(payIdType: PayIdType, saveToAddressBook: Boolean)
    fun trackPayIdNotResolvedDialog(payIdType: PayIdType)
    fun trackPayIdNotResolvedDialogOkClick()
    fun trackPayIdNotResolvedDialogMoreAboutPayIdClick()
    fun trackPayIdResolvedDialog(payIdType: PayIdType)
    fun trackPayIdResolvedDialogOkClick()
    fun trackPayIdResolvedDialogCancelled()
    fun trackPayIdAlreadyExists()
    fun trackPayIdAlreadyExistsCancel()
    fun trackPayIdAlreadyExistsContinue()
    fun trackPayIdAlreadyExistsNameChange()
    fun trackPayIdAlreadyExistsNameChangeCancel()
    fun trackPayIdAlreadyExistsNameChangeContinue()
}
