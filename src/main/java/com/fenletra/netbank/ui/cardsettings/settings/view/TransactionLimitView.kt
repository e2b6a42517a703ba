/*
 * Declares what a screen implementing it must do in a transaction-limit flow: pick a layout by
 * card-holder type, show validation, limit and entitlement errors, confirm setting or removing a
 * limit, show set or unset states, and close with or without success.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view

import com.fenletra.netbank.base.BaseMvpView

interface TransactionLimitView : BaseMvpView {
    fun initView()
    fun showValidationError()
    fun setSuccessfulActivityResult()
    fun showTransactionLimitError()
    fun showPrimaryMultipleCardHolderView()
    fun showSecondaryCardHolderView()
    fun showPrimarySingleCardHolderView()
    fun closeView()
    fun closeViewWithSuccess()
    fun showRemoveCardLimitConfirmationDialog()
    fun hideLimitAmountPanel()
    fun clearValidationErrors()
    fun showConfirmSetTransactionLimitDialog(newAmount: String?)
    fun showTransactionLimitSetView(amount: String?)
    fun showNoTransactionLimitSetView()
    fun showNotEntitledError()
}
