/*
 * Declares the events and view state for the debit Mastercard option screen: events carry an
 * analytics tag, the card choice and a tax self-certification answer, and the state holds page
 * content, card address arguments and a self-certified flag.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.nav.CardAddressArgs

interface DebitMasterCardOptionContract {

    sealed interface DebitMasterCardOptionUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String?) :
            DebitMasterCardOptionUiEvent

        /**
         * Carries the user's yes or no answer on whether the card is needed.
         */
        data class StoreUserPreferenceForDebitMastercard(val isCardNeeded: Boolean) :
            DebitMasterCardOptionUiEvent

        /**
         * Carries the user's tax self-certification answer as a plain flag.
         */
        data class StoreUserDetailsIsSelfCertified(val isSelfCertified: Boolean) :
            DebitMasterCardOptionUiEvent

    }

    data class DebitMasterCardOptionViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?,
        val cardAddressArgs: CardAddressArgs?,
        val isTaxSelfCertified: Boolean
    ) : ViewState {
        companion object {
            /**
             * Starting state: nothing loading, no error, no content or address arguments, and not
             * self-certified.
             */
            val DEFAULT = DebitMasterCardOptionViewState(
                isLoading = false,
                isError = false,
                content = null,
                cardAddressArgs = null,
                isTaxSelfCertified = false
            )
        }
    }
}
