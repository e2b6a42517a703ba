/*
 * Holds the state and events of a screen that shows a SmartAccessPage and collects a card address.
 * The state carries loading and error flags, page content, the address and tax self-certification,
 * and events carry user input back.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.nav.CardAddressArgs

interface DebitMastercardDefaultAddressContract {
    data class DebitMastercardDefaultAddressViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?,
        val cardAddressArgs: CardAddressArgs?,
        val isTaxSelfCertified: Boolean
    ) : ViewState {
        companion object {
            /**
             * Starting state: nothing loaded, no error, no content or address, not self-certified.
             */
            val DEFAULT = DebitMastercardDefaultAddressViewState(
                isLoading = false,
                isError = false,
                content = null,
                cardAddressArgs = null,
                isTaxSelfCertified = false
            )
        }
    }

    sealed interface DebitMastercardDefaultAddressUiEvent : BaseUiEvent {
        /**
         * Carries the address the user picked so it can be stored.
         */
        data class StoreUserCardAddress(val cardAddressArgs: CardAddressArgs) :
            DebitMastercardDefaultAddressUiEvent

        data class TrackInteraction(val analyticsTag: String?) : DebitMastercardDefaultAddressUiEvent

        data class StoreUserDetailsIsSelfCertified(val isSelfCertified: Boolean) :
            DebitMastercardDefaultAddressUiEvent
    }
}
