/*
 * Callbacks the overseas-call presenter drives: build the view, then confirm and finish.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas

import com.fenletra.netbank.base.BaseMvpView

interface CallFromOverseasView : BaseMvpView {

    fun setupView()

    fun confirmAndFinish()
}
