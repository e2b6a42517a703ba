/*
 * Common base for the buy now pay later fragments, tying the view and presenter types together and
 * setting up accessibility on the child fragment manager.
 */
package com.fenletra.buynowpaylater.ui.onboarding.main.base

import android.os.Bundle

import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.netbank.base.BaseMvpFragment

internal abstract class BuyNowPayLaterBaseFragment<V : BuyNowPayLaterBaseView, P : BuyNowPayLaterBasePresenter<V>>
    : BaseMvpFragment<V, P>(), BuyNowPayLaterBaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment sets up its new child fragment manager
        // again.
        childFragmentManager.setupForAccessibility()
    }
}
