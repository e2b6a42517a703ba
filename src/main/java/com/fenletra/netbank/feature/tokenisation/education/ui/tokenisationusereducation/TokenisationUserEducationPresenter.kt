/*
 * Drives the tokenisation user-education screen. When the view reports it has loaded, the
 * presenter records a page view, tells the education listener that the message was shown, and
 * picks the instruction copy. The analytics sub-section comes from the manager's current
 * verification method, while the copy comes from the method passed into onViewLoaded. Pressing
 * Done only closes the view.
 */
package com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener
import javax.inject.Inject

public class TokenisationUserEducationPresenter
    @Inject
    constructor(
        private val tokenisationManager: TokenisationManager,
        private val educationMessageManager: PaymentTransactionCompleteListener,
        private val analytics: Analytics
    ) : BaseMvpPresenter<TokenisationUserEducationView>() {
        // Maps the manager's verification method to an analytics label. For example, CDCVM gives
        // "unlock-tap", so the sub-section becomes "pay-unlock-tap". A null or unlisted method
        // gives an empty label, which leaves "pay-".
        private fun getOmniturePayType(): String {
            return when (tokenisationManager.cardholderVerificationMethod) {
                CardholderVerificationMethod.CARD_LIKE -> "wake-tap"
                CardholderVerificationMethod.CDCVM -> "unlock-tap"
                CardholderVerificationMethod.APP_CVM -> "pin-tap"
                else -> ""
            }
        }

        private fun trackSuccessfulView() {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .section("tokenisation")
                    .subSection("pay" + "-" + getOmniturePayType())
                    .pageName("user-education")
                    .build()
            )
        }

        public fun onDoneClicked() {
            view.closeView()
        }

        // A null argument, or any method other than CARD_LIKE, falls to the unlock-and-tap copy.
        public fun onViewLoaded(verificationMethod: CardholderVerificationMethod?) {
            trackSuccessfulView()
            educationMessageManager.onEducationMessageDisplayed()

            when (verificationMethod) {
                CardholderVerificationMethod.CARD_LIKE -> view.showWakeAndTapCopy()
                else -> view.showUnlockAndTapCopy()
            }
        }
    }
