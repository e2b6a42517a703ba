package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * View for the DDA preselection page.
 */
interface DDAPreselectionView : BaseMvpView {
    /**
     * Show the next page in the new to digital flow, the DDA selection screen.
     */
    fun showDDASelection()
}
