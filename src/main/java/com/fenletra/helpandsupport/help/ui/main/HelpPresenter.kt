package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.netbank.base.BaseMvpPresenter

/**
 * Only routes creation to the view and holds no state of its own.
 */
class HelpPresenter : BaseMvpPresenter<HelpView>() {

    fun onCreate() {
        view.showHelpView()
    }
}
