/*
 * Navigation payload holding the flow the confirmed address came from.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

public data class ConfirmAddressCompletePage(
    val originFlow: AddressSearchType,
)
