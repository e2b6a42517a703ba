/*
 * Picks which tokenisation screen the view shows. It checks an optional deeplink first, then
 * onboarding, provisioning, a feature flag and the stored cardholder verification method, in that
 * order.
 */
package com.fenletra.netbank.feature.tokenisation.presenter

import android.net.Uri
import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.tokenisation.deeplink.TokenisationDeeplink
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.feature.tokenisation.view.TokenisationProxyView
import javax.inject.Inject

class TokenisationProxyPresenter @Inject constructor(
    private val tokenisationUtils: TokenisationUtilsInterface,
    private val removeWakeAndTapCvmFlag: RemoveWakeAndTapCvmFlag,
    private val tokenisationStorageDao: TokenisationStorageDao
) : BaseMvpPresenter<TokenisationProxyView>() {

    /**
     * All three checks must hold; the flag is read first, and && stops at the first check that
     * fails.
     */
    private fun canChangeCvm() =
        removeWakeAndTapCvmFlag.variation() && tokenisationUtils.hasSeenL3Onboarding() && tokenisationUtils.hasProvisioned()

    /**
     * A recognised path is handled inside let, whose Unit result is non-null, so the elvis
     * fallback runs only when fromPath returns null. Example: a change-CVM link with the flag off
     * falls back to the normal flow with no deeplink, so it cannot loop back here.
     */
    private fun processTokenisationDeeplink(tokenisableCardResponse: TokenisableCardResponse?, deeplink: Uri): Unit =
        TokenisationDeeplink.fromPath(deeplink.path)?.let {
            when (it) {
                TokenisationDeeplink.CHANGE_CVM -> {
                    if (canChangeCvm())
                        view.showChangeCvmSettingsView()
                    else
                        startTokenisationFlow(tokenisableCardResponse)
                }
            }
        } ?: startTokenisationFlow(tokenisableCardResponse)

    /**
     * Without a deeplink, the order of the when branches sets priority: if onboarding has not been
     * seen, that screen wins even when a card response is given.
     */
    fun startTokenisationFlow(tokenisableCardResponse: TokenisableCardResponse?, deeplink: Uri? = null): Unit =
        deeplink?.let {
            processTokenisationDeeplink(tokenisableCardResponse, it)
        } ?: when {
            !tokenisationUtils.hasSeenL3Onboarding() -> view.showL3Onboarding(tokenisableCardResponse)
            !tokenisationUtils.hasProvisioned() || tokenisableCardResponse != null ->
                view.showTokenisationSetUpView(tokenisableCardResponse)
            // Example: onboarding seen, already provisioned, a null card response, the flag on and
            // a stored method of CARD_LIKE lead to the interceptor; any other stored method leads
            // to the wallet.
            removeWakeAndTapCvmFlag.variation() && tokenisationStorageDao.cardholderVerificationMethod == CardholderVerificationMethod.CARD_LIKE ->
                view.showRemoveWakeAndTapInterceptorView()
            else -> view.showWalletView()
        }
}
