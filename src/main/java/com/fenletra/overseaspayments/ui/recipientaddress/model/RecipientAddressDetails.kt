/*
 * Carries the address inputs, keyed by string id, as one value.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.model

import com.fenletra.overseaspayments.ui.common.model.CommonContract

data class RecipientAddressDetails(
    val inputs: Map<String, CommonContract.Input>,
)
