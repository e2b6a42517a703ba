/*
 * Holds a single MandateStatus value as an immutable data class.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.netbank.data.services.payments.dto.MandateStatus

data class MandateStatusData (
    val status: MandateStatus,
)
