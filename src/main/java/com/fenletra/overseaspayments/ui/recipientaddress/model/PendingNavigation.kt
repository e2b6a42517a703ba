/*
 * Describes a navigation waiting to happen: NavigateNext pairs the entered address details with
 * the destination to open.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.model

import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation

sealed interface PendingNavigation {
    data class NavigateNext(
        val recipientAddressDetails: RecipientAddressDetails,
        val nextDestination: OverseasPaymentsNavigation.Destination,
    ) : PendingNavigation
}
