/*
 * View contract whose only callback closes the eligibility screen and shows the asset directory.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.netbank.base.BaseMvpView

interface EligibilityView : BaseMvpView {
    fun closeAndShowAssetDirectory()
}
