/*
 * Declares the screen calls the result presenter drives: one shows the chosen copy, and the others
 * reveal actions or navigate.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.netbank.base.BaseMvpView

interface StaticCardUpdateResultView : BaseMvpView {
    fun updateTextUI(copy: CardReplaceResultCopy)

    fun showDoneButton()

    fun showRecurringPayment()

    fun showCallUsButton()

    fun showNextButton()

    fun showLockCardButton()

    fun showLockInstructionForSecondaryHolder()
}
