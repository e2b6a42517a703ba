package com.fenletra.netbank.ui.cardlesscash.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * An interface for screens that allow users to share a Cardless cash code.
 */
interface CardlessCashShareCodeView : BaseMvpView {

    /**
     * Launches an intent to share the Cardless cash code as text.
     */
    fun shareCashCode(amount: String?, cashCode: String?)

    /**
     * Shows the confirm share code dialog.
     */
    fun showShareCashCodeDialog()

    /**
     * Closes the share cash code view.
     */
    fun closeView()
}
