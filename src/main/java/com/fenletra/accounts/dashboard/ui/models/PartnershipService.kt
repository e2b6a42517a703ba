/*
 * Three states of the partnership-service entry, each passing a different string resource label to
 * EntryPointItem.
 */
package com.fenletra.accounts.dashboard.ui.models

import com.fenletra.accounts.dashboard.ui.ResourceIds

sealed class PartnershipService(label: Int) : EntryPointItem(label) {

    data object Default: PartnershipService(label = ResourceIds.string.external_services)

    data object Loading : PartnershipService(label = ResourceIds.string.external_services_loading)

    data object Error : PartnershipService(label = ResourceIds.string.external_services_error)

    /**
     * Shared by every state, so switching between states keeps the same list key.
     */
    override val key: String = "partnershipServiceEntry"
}
