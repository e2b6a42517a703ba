/*
 * Screen contract for the education presenter: it can close the screen or show one of two
 * tap-instruction copies.
 */
package com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation

import com.fenletra.netbank.base.BaseMvpView

public interface TokenisationUserEducationView : BaseMvpView {
    public fun closeView()
    public fun showWakeAndTapCopy()
    public fun showUnlockAndTapCopy()
}
