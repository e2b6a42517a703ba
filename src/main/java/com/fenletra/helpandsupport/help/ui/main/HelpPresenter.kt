/*
 * A presenter whose only work is to show the help view when onCreate runs.
 */
package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class HelpPresenter @Inject constructor() : BaseMvpPresenter<HelpView>() {

    fun onCreate() {
        view.showHelpView()
    }
}
