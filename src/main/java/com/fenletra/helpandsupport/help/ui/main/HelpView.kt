/*
 * The view contract for the help container: show its content, or finish.
 */
package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.netbank.base.BaseMvpView

interface HelpView : BaseMvpView {
    fun finishPage()

    fun showHelpView()
}
