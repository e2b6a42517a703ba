/*
 * Callbacks the call-later presenter drives: set up actions, then confirm and finish.
 */
package com.fenletra.netbank.twowaypush.ui.calllater

import com.fenletra.netbank.base.BaseMvpView

interface CallLaterView : BaseMvpView {

    fun setupActions()

    fun confirmAndFinish()
}
