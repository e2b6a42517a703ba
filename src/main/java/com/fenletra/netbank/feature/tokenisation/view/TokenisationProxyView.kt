/*
 * Extends BaseMvpView with five show- methods. Only the set-up and L3 onboarding methods receive
 * card details, which may be null.
 */
package com.fenletra.netbank.feature.tokenisation.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

interface TokenisationProxyView : BaseMvpView {

    fun showTokenisationSetUpView(tokenisableCardResponse: TokenisableCardResponse?)

    fun showChangeCvmSettingsView()

    fun showL3Onboarding(cardDetails: TokenisableCardResponse?)

    fun showWalletView()

    fun showRemoveWakeAndTapInterceptorView()
}
