/*
 * Describes a navigation request kept in state. NavigateNext pairs the PayeeBankDetails, held as
 * payeePersonalDetails, with its destination.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation

sealed interface PendingNavigation {
    data class NavigateNext(
        val payeePersonalDetails: PayeeBankDetails,
        val destination: OverseasPaymentsNavigation.Destination
    ) : PendingNavigation
}
