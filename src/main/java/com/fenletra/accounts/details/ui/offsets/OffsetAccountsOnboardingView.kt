/*
 * What the onboarding presenter needs from its screen: opening a link, and closing.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.netbank.base.BaseMvpView

interface OffsetAccountsOnboardingView : BaseMvpView {

    fun onLinkPressed(url: String, isSsoStepUp: Boolean = true)

    fun finish()
}
