/*
 * Entry point that hands out the CCM screen presenter, annotated with its own SingleInstanceIn
 * scope.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject

import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter

@SingleInstanceIn(CcmComponent::class)
interface CcmComponent {
    fun ccmPresenter(): CcmPresenter
}
