/*
 * Defines the events and view state for a card-address lookup screen. Events carry an optional
 * analytics tag, a self-certification flag or an optional multiline address. The state holds
 * loading and error flags, optional page content and the tax self-certification flag.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface MasterCardNewAddressLookupContract {

    /**
     * Sealed, so a `when` over these events can be exhaustive without an else branch.
     */
    sealed interface MasterCardNewAddressLookupUiEvent : BaseUiEvent {

        data class TrackInteraction(val analyticsTag: String?) : MasterCardNewAddressLookupUiEvent

        data class StoreUserDetailsIsSelfCertified(val isSelfCertified: Boolean) : MasterCardNewAddressLookupUiEvent

        data class StoreUserCardAddress(val address: MultilineAddress?) : MasterCardNewAddressLookupUiEvent
    }

    data class MasterCardNewAddressLookupViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?,
        val isTaxSelfCertified: Boolean
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error, no content yet, and not self-certified.
             */
            val DEFAULT = MasterCardNewAddressLookupViewState(
                isLoading = false,
                isError = false,
                content = null,
                isTaxSelfCertified = false
            )
        }
    }
}
