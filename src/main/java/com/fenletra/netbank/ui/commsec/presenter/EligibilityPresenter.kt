package com.fenletra.netbank.ui.commsec.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.commsec.view.contract.EligibilityView
import javax.inject.Inject

/**
 * Presenter that closes the eligibility screen and shows the asset directory.
 */
class EligibilityPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<EligibilityView>(coroutineSupport) {

    /**
     * Creating the view closes it immediately and opens the asset directory; there is no other
     * state or input.
     */
    fun onViewCreated() = view.closeAndShowAssetDirectory()

}
